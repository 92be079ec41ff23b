/*
 * Snapshot of draw state for the UI; its defaults describe no active controller.
 */
package com.garritix.android.domain.map.selection.actions.draw

data class MapSelectionActionResult(
    val instruction: String = "",
    val canUndo: Boolean = false,
    val canFinish: Boolean = false,
    val measurementDetails: Map<String, String> = mapOf()
)
