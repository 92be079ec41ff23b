/*
 * Merges the local sheet state with the measurement data from MeasurementController into one
 * MeasureUiState stream, and sends UI events and back presses back to the controller. The
 * controller owns the points, the lock flag, whether the shape is closed and the selected units.
 * eventDrivenState keeps only the open unit picker and the sheet's target value. Controller calls
 * are launched in viewModelScope, while local state is updated at once.
 */
package com.garritix.measure.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.measure.R
import com.garritix.measure.draw.MeasurementController
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MeasureViewModel @Inject constructor(
    private val measurementController: MeasurementController
): ViewModel() {

    /**
     * Holds UI-only state: which unit is being edited and the bottom sheet target value. Reset to
     * defaults when the view is disposed.
     */
    private val eventDrivenState = MutableStateFlow(EventDrivenState())

    /**
     * Recomputes whenever either source emits. WhileSubscribed(5000) keeps the upstream alive for
     * five seconds after the last collector leaves, and MeasureUiState() is the value until the
     * first combination arrives.
     */
    val measureUiState =
        combine(
            eventDrivenState,
            measurementController.measurementData,
        ) { state, measurementData ->

            val areButtonsShowing = measurementData.points.size >= 2

            // Saving needs only one point, but Undo needs two. With exactly one point, Done is
            // enabled and Undo is not.
            val canSaveMeasurement = measurementData.points.isNotEmpty()

            // The crosshair is active only while the measurement is unlocked and no unit picker is
            // open.
            val measurementIsEditable =
                !measurementData.isMeasurementLocked
               && eventDrivenState.value.unitBeingModified == null

            val targetState = state.targetState

            val distanceUnit = measurementData.selectedDistanceUnit

            val areaUnit = measurementData.selectedAreaUnit

            // Closing a shape needs at least three points.
            val displayDoneShapeButton = measurementData.points.size >= 3

            // Controller values are stored in meters or square meters and converted here into the
            // currently selected units.
            val collapsedStateLastSegmentDist = measurementData.selectedDistanceUnit
                .fromMeters(measurementData.lastSegmentMeters)

            val collapsedStateStart = distanceUnit.fromMeters(measurementData.totalMeters)

            val collapsedStateTotalArea = areaUnit.fromSquareMeters(measurementData.totalSquareMeters)

            val isMeasurementLocked = measurementData.isMeasurementLocked

            val isShapeClosed = measurementData.isShapeClosed

            val unitBeingModified = state.unitBeingModified

            // While a unit is being edited, the units sheet replaces the measure sheet, which also
            // suppresses the helper message.
            val currentActiveSheet =
                if (eventDrivenState.value.unitBeingModified != null) ActiveSheetType.UNITS
                else ActiveSheetType.MEASURE

            val helperMessageRes = getHelperMessageRes(
                numberOfPoints = measurementData.points.size,
                isMeasurementLocked = measurementData.isMeasurementLocked,
                isShapeClosed = measurementData.isShapeClosed,
                activeSheetType = currentActiveSheet
            )

            MeasureUiState(
                isUndoEnabled = areButtonsShowing,
                isDoneEnabled = canSaveMeasurement,
                canCreateShape = displayDoneShapeButton,
                isMeasurementLocked = isMeasurementLocked,
                isShapeClosed = isShapeClosed,
                isCrosshairEnabled = measurementIsEditable,
                targetState = targetState,
                selectedDistanceUnit = distanceUnit,
                selectedAreaUnit = areaUnit,
                lastSegmentDistance = collapsedStateLastSegmentDist,
                totalDistance = collapsedStateStart,
                totalArea = collapsedStateTotalArea,
                unitBeingModified = unitBeingModified,
                helperMessageRes = helperMessageRes
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = MeasureUiState()
        )

    /**
     * Done locks the measurement directly. The other controller actions are launched as
     * coroutines.
     */
    fun onMeasureUiEvent(event: MeasureUiEvent) {
        when (event) {
            is MeasureUiEvent.Done -> { measurementController.setIsMeasurementLocked(true) }
            is MeasureUiEvent.Undo -> { removeLastPoint() }
            is MeasureUiEvent.SetDistanceUnit -> {
                viewModelScope.launch { measurementController.setSelectedDistanceUnit(event.distanceUnit) }
                // The picker closes immediately, without waiting for the launched unit change to
                // finish.
                eventDrivenState.update { it.copy(unitBeingModified = null) }
            }
            is MeasureUiEvent.SetAreaUnit -> {
                viewModelScope.launch { measurementController.setSelectedAreaUnit(event.areaUnit) }
                eventDrivenState.update { it.copy(unitBeingModified = null) }
            }
            is MeasureUiEvent.CloseShape -> { viewModelScope.launch { measurementController.closeShape() } }
            is MeasureUiEvent.Reset -> { viewModelScope.launch { measurementController.reset() } }
            is MeasureUiEvent.SetUnitBeingModified -> {
                eventDrivenState.update {
                    it.copy(unitBeingModified = event.unit)
                }
            }
        }
    }
    
    /**
     * Each back press unwinds one level. A locked closed shape is reopened, a locked line is
     * unlocked, an open unit picker is closed, and otherwise the session ends. The decision reads
     * the latest value of measureUiState.
     */
    fun onBackPressed() {
        if (measureUiState.value.isMeasurementLocked) {
            if (measureUiState.value.isShapeClosed) {
                reopenShape()
            } else {
                measurementController.setIsMeasurementLocked(false)
            }
        } else {
            if (eventDrivenState.value.unitBeingModified != null) {
                eventDrivenState.update { it.copy(unitBeingModified = null) }
            } else {
                endMeasurementSession()
            }
        }
    }

    /**
     * Clears the controller's measurement and replaces the local state with a fresh default,
     * including the target sheet value.
     */
    fun onViewDisposed() {
        viewModelScope.launch { measurementController.reset() }
        eventDrivenState.update { EventDrivenState() }
    }

    private fun reopenShape() {
        viewModelScope.launch { measurementController.reopenShape() }
    }

    private fun removeLastPoint() {
        viewModelScope.launch { measurementController.removeLastPoint() }
    }

    /**
     * Hiding is requested through targetState, which reaches the UI by way of measureUiState.
     */
    private fun endMeasurementSession() {
        viewModelScope.launch { measurementController.reset() }
        eventDrivenState.update { it.copy(targetState = SheetValue.Hidden) }
    }

    private fun getHelperMessageRes(
        numberOfPoints: Int,
        isMeasurementLocked: Boolean,
        isShapeClosed: Boolean,
        activeSheetType: ActiveSheetType
    ): Int? =
        if (activeSheetType != ActiveSheetType.MEASURE) null
        else {
            // The locked checks come before the point count. A locked closed shape gives
            // save_as_shape, an unlocked measurement with 3 points gives create_shape_or_done, and
            // one with 2 points falls through to tap_map_or_buttons.
            when {
                isMeasurementLocked && isShapeClosed.not() -> R.string.measure_save_as_line
                isMeasurementLocked && isShapeClosed -> R.string.measure_save_as_shape
                numberOfPoints >= 3 -> R.string.measure_create_shape_or_done
                else -> R.string.measure_tap_map_or_buttons
            }
        }
}
