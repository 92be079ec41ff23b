package com.garritix.measure

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.garritix.common.repository.DispatcherRepository
import com.garritix.mapping.units.AreaUnit
import com.garritix.mapping.units.DistanceUnit
import com.garritix.measure.draw.MeasurementControllerImpl
import com.garritix.measure.ui.MeasureUiEvent
import com.garritix.measure.ui.MeasureUiState
import com.garritix.measure.ui.MeasureViewModel
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.testing.waitFor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Points 0.001° apart on the equator: each side is about 111.2 m, the right triangle they span
 * about 6,180 m².
 */
@RunWith(RobolectricTestRunner::class)
class MeasureTest {
    private val a = LandIdPoint.fromLngLat(0.0, 0.0)
    private val b = LandIdPoint.fromLngLat(0.001, 0.0)
    private val c = LandIdPoint.fromLngLat(0.001, 0.001)

    private val controller =
        MeasurementControllerImpl(RuntimeEnvironment.getApplication(), DispatcherRepository(), Json)

    /**
     * The view model works on the main looper, as on a phone (Robolectric's, run as the test waits): a test main
     * dispatcher set and reset around the test would race the controller's threads that still hand work to it. What
     * the controller handed on before it returned runs first, so that a state it passed through is not taken for its last.
     */
    private fun MeasureViewModel.stateWhere(predicate: (MeasureUiState) -> Boolean): MeasureUiState {
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { predicate(measureUiState.value) }
        return measureUiState.value
    }

    private fun assertNear(expected: Double, actual: Double) =
        assertEquals(expected, actual, expected * 0.01)

    @Test
    fun aLineThenAnAreaAreMeasuredInTheUnitsThePickerSets() = runBlocking<Unit> {
        val viewModel = MeasureViewModel(controller)
        viewModel.viewModelScope.launch { viewModel.measureUiState.collect {} }

        controller.addPoint(a)
        controller.addPoint(b)
        var state = viewModel.stateWhere { it.totalDistance > 0 }
        // Feet until the user picks another unit.
        assertNear(111.2 * 3.28084, state.totalDistance)
        assertNear(111.2 * 3.28084, state.lastSegmentDistance)
        assertTrue(state.isUndoEnabled)
        assertFalse(state.canCreateShape)

        val labelsInFeet = controller.measurementData.value.geoJsonString
        viewModel.onMeasureUiEvent(MeasureUiEvent.SetDistanceUnit(DistanceUnit.METERS))
        state = viewModel.stateWhere { it.selectedDistanceUnit == DistanceUnit.METERS }
        assertNear(111.2, state.totalDistance)
        // The segment labels on the map are redrawn in the new unit too.
        waitFor { controller.measurementData.value.geoJsonString != labelsInFeet }

        controller.addPoint(c)
        state = viewModel.stateWhere { it.canCreateShape }
        assertNear(222.4, state.totalDistance)

        // A tap next to the first point closes the ring and locks it: the closing edge counts.
        controller.snapToPoint(LandIdPoint.fromLngLat(0.00001, 0.00001))
        state = viewModel.stateWhere { it.isShapeClosed }
        assertTrue(state.isMeasurementLocked)
        assertNear(111.2 + 111.2 + 157.3, state.totalDistance)
        assertNear(6180 * 0.000247105, state.totalArea)
        assertTrue(controller.measurementData.value.geoJsonString.contains("area_label"))

        viewModel.onMeasureUiEvent(MeasureUiEvent.SetAreaUnit(AreaUnit.HECTARES))
        state = viewModel.stateWhere { it.selectedAreaUnit == AreaUnit.HECTARES }
        assertNear(0.618, state.totalArea)
    }

    @Test
    fun backReopensAClosedShapeAndUndoTakesBackTheLastPoint() = runBlocking<Unit> {
        val viewModel = MeasureViewModel(controller)
        viewModel.viewModelScope.launch { viewModel.measureUiState.collect {} }
        controller.addPoint(a)
        controller.addPoint(b)
        controller.addPoint(c)
        controller.closeShape()
        viewModel.stateWhere { it.isShapeClosed }

        viewModel.onBackPressed()
        waitFor { controller.measurementData.value.points.size == 3 }
        var state = viewModel.stateWhere { !it.isShapeClosed }
        assertFalse(state.isMeasurementLocked)
        assertEquals(listOf(a, b, c), controller.measurementData.value.points)

        viewModel.onMeasureUiEvent(MeasureUiEvent.Undo)
        waitFor { controller.measurementData.value.points.size == 2 }
        state = viewModel.stateWhere { !it.canCreateShape }
        assertNear(111.2 * 3.28084, state.totalDistance)
        assertEquals(listOf(a, b), controller.measurementData.value.points)

        // A locked line ignores new points until it is unlocked again.
        viewModel.onMeasureUiEvent(MeasureUiEvent.Done)
        controller.addPoint(c)
        assertEquals(listOf(a, b), controller.measurementData.value.points)
    }
}
