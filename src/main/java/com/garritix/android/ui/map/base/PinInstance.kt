/*
 * Pairs a ToolInstanceWithGeometry with a LandIdPoint, plus a shouldSaveMap flag that defaults to
 * false.
 */
package com.garritix.android.ui.map.base

import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.model.map.geometry.LandIdPoint

data class PinInstance(
    val toolInstanceEntity: ToolInstanceWithGeometry,
    val point: LandIdPoint,
    val shouldSaveMap: Boolean = false
)
