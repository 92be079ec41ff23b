package com.garritix.measure

import com.garritix.common.repository.DispatcherRepository
import com.garritix.mapping.units.AreaUnit
import com.garritix.mapping.units.DistanceUnit
import com.garritix.measure.draw.MeasurementControllerImpl
import com.garritix.measure.ui.MeasureUiEvent
import com.garritix.measure.ui.MeasureUiState
import com.garritix.measure.ui.MeasureViewModel
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Points 0.001° apart on the equator: each side is about 111.2 m, the right triangle they span
 * about 6,180 m².
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MeasureTest {
    private val a = LandIdPoint.fromLngLat(0.0, 0.0)
    private val b = LandIdPoint.fromLngLat(0.001, 0.0)
    private val c = LandIdPoint.fromLngLat(0.001, 0.001)

    private val controller =
        MeasurementControllerImpl(RuntimeEnvironment.getApplication(), DispatcherRepository(), Json)

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    /** Real time, not runTest's virtual time: the controller works on Dispatchers.Default. */
    private suspend fun <T> eventually(block: suspend () -> T): T =
        withContext(Dispatchers.Default) { withTimeout(5_000) { block() } }

    private suspend fun MeasureViewModel.stateWhere(predicate: (MeasureUiState) -> Boolean) =
        eventually { measureUiState.first(predicate) }

    private fun assertNear(expected: Double, actual: Double) =
        assertEquals(expected, actual, expected * 0.01)

    @Test
    fun aLineThenAnAreaAreMeasuredInTheUnitsThePickerSets() = runTest {
        val viewModel = MeasureViewModel(controller)
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { viewModel.measureUiState.collect {} }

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
        eventually { controller.measurementData.first { it.geoJsonString != labelsInFeet } }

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
    fun backReopensAClosedShapeAndUndoTakesBackTheLastPoint() = runTest {
        val viewModel = MeasureViewModel(controller)
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { viewModel.measureUiState.collect {} }
        controller.addPoint(a)
        controller.addPoint(b)
        controller.addPoint(c)
        controller.closeShape()
        viewModel.stateWhere { it.isShapeClosed }

        viewModel.onBackPressed()
        eventually { controller.measurementData.first { it.points.size == 3 } }
        var state = viewModel.stateWhere { !it.isShapeClosed }
        assertFalse(state.isMeasurementLocked)
        assertEquals(listOf(a, b, c), controller.measurementData.value.points)

        viewModel.onMeasureUiEvent(MeasureUiEvent.Undo)
        eventually { controller.measurementData.first { it.points.size == 2 } }
        state = viewModel.stateWhere { !it.canCreateShape }
        assertNear(111.2 * 3.28084, state.totalDistance)
        assertEquals(listOf(a, b), controller.measurementData.value.points)

        // A locked line ignores new points until it is unlocked again.
        viewModel.onMeasureUiEvent(MeasureUiEvent.Done)
        controller.addPoint(c)
        assertEquals(listOf(a, b), controller.measurementData.value.points)
    }
}
