package com.garritix.measure.ui

import com.garritix.mapping.units.MeasurementUnit

/**
 * Top-level private, so this state type is visible only within this file.
 */
private data class BottomButtonGroupState(
    val isDoneEnabled: Boolean,
    val canCreateShape: Boolean,
    val isMeasurementLocked: Boolean,
    val isShapeClosed: Boolean,
    val unitBeingModified: MeasurementUnit?,
)
