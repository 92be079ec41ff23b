/*
 * Actions the measure screen's UI reports through its onEvent callback; the three unit events
 * carry the chosen unit, while the others carry no data.
 */
package com.garritix.measure.ui

import com.garritix.mapping.units.AreaUnit
import com.garritix.mapping.units.DistanceUnit
import com.garritix.mapping.units.MeasurementUnit

sealed class MeasureUiEvent {
    data object CloseShape : MeasureUiEvent()
    data object Done : MeasureUiEvent()
    data object Reset  : MeasureUiEvent()
    data object Undo   : MeasureUiEvent()
    data class SetAreaUnit(val areaUnit: AreaUnit): MeasureUiEvent()
    data class SetDistanceUnit(val distanceUnit: DistanceUnit): MeasureUiEvent()
    data class SetUnitBeingModified(val unit: MeasurementUnit): MeasureUiEvent()
}
