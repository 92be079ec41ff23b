/*
 * Pairs a bottom-sheet target value, Expanded by default, with an optional unit under change, null
 * by default.
 */
package com.garritix.measure.ui

import com.garritix.mapping.units.MeasurementUnit
import com.garritix.ui.composables.bottomsheet.models.SheetValue

internal data class EventDrivenState(
    val targetState: SheetValue = SheetValue.Expanded,
    val unitBeingModified: MeasurementUnit? = null
)
