/*
 * Click action that wraps the chosen unit in its matching set-unit event and hands it to onEvent.
 */
package com.garritix.measure.ui

import com.garritix.mapping.units.AreaUnit
import com.garritix.mapping.units.DistanceUnit

internal class UnitSelectedAction(
    private val onEvent: (MeasureUiEvent) -> Unit,
    private val measurementUnit: Any
) : () -> Unit {
    override fun invoke() {
        // Only DistanceUnit and AreaUnit are handled; any other type throws IllegalStateException
        // on click, before onEvent runs.
        val event = when (measurementUnit) {
            is DistanceUnit -> MeasureUiEvent.SetDistanceUnit(measurementUnit)
            is AreaUnit -> MeasureUiEvent.SetAreaUnit(measurementUnit)
            else -> error(
                "Unsupported measurement unit type: ${measurementUnit::class.java}"
            )
        }
        onEvent.invoke(event)
    }
}
