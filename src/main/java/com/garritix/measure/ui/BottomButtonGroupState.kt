package com.garritix.measure.ui

import com.garritix.mapping.units.MeasurementUnit

/**
 * State of the measure sheet's bottom buttons.
 */
internal data class BottomButtonGroupState(
    val isDoneEnabled: Boolean,
    val canCreateShape: Boolean,
    val isMeasurementLocked: Boolean,
    val isShapeClosed: Boolean,
    val unitBeingModified: MeasurementUnit?,
)
