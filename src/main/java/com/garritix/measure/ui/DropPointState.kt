/*
 * Bundles the measure screen's flags, running totals, latest segment distance and selected units
 * into one immutable value.
 */
package com.garritix.measure.ui

import com.garritix.mapping.units.AreaUnit
import com.garritix.mapping.units.DistanceUnit
import com.garritix.mapping.units.MeasurementUnit

/**
 * As a data class, updates are made with copy; unitBeingModified may be null, while both selected
 * units always hold a value.
 */
internal data class DropPointState(
    val isUndoEnabled: Boolean,
    val isMeasurementLocked: Boolean,
    val isShapeClosed: Boolean,
    val isCrosshairEnabled: Boolean,
    val totalDistance: Double,
    val totalArea: Double,
    val latestSegmentDistance: Double,
    val selectedDistanceUnit: DistanceUnit,
    val selectedAreaUnit: AreaUnit,
    val unitBeingModified: MeasurementUnit?
)
