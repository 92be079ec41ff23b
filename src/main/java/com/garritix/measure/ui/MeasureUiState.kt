/*
 * Holds what a measuring screen shows: which actions are enabled, the crosshair and bottom-sheet
 * target, the chosen distance and area units, and the latest segment, total distance and area
 * values.
 */
package com.garritix.measure.ui

import com.garritix.mapping.units.AreaUnit
import com.garritix.mapping.units.DistanceUnit
import com.garritix.mapping.units.MeasurementUnit
import com.garritix.ui.composables.bottomsheet.models.SheetValue

/**
 * Defaults start with every action flag off, the crosshair on, the sheet expanded, feet and acres
 * selected and all measurements at zero. As a data class, it provides copy() for changing single
 * fields and compares by value.
 */
data class MeasureUiState(
    val isDoneEnabled: Boolean = false,
    val isUndoEnabled: Boolean = false,
    val canCreateShape: Boolean = false,
    val isMeasurementLocked: Boolean = false,
    val isShapeClosed: Boolean = false,
    val isCrosshairEnabled: Boolean = true,
    val targetState: SheetValue = SheetValue.Expanded,
    val selectedDistanceUnit: DistanceUnit = DistanceUnit.FEET,
    val selectedAreaUnit: AreaUnit = AreaUnit.ACRES,
    // Measurements output
    val lastSegmentDistance: Double = 0.0,
    val totalDistance: Double = 0.0,
    val totalArea: Double = 0.0,
    val unitBeingModified: MeasurementUnit? = null,
    val helperMessageRes: Int? = null,
)
