/*
 * Immutable UI state for one draw tool; defaults mean nothing can be finished or undone and there
 * is no instruction, result, measurement or polygon.
 */
package com.garritix.android.ui.map.feature.draw

import com.garritix.model.map.geometry.LandIdPoint

data class DrawToolInstanceUIState(
    val canFinish: Boolean = false,
    val canUndo: Boolean = false,
    val instruction: String = "",
    val drawResult: DrawResult? = null,
    val measurementDetails: Map<String, String> = emptyMap(),
    val polygonToDownload: List<LandIdPoint> = emptyList(),
)
