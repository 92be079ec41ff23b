package com.garritix.android.ui.map.edit

import com.garritix.android.domain.map.measurement.ToolMeasurementDrawController
import com.garritix.android.ui.map.MapGraph
import com.garritix.android.ui.map.tools.MapToolBottomSheetItem
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.network.model.map.ToolTypeDTO
import com.garritix.testing.DataTest
import com.garritix.testing.waitFor
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class MeasureAreaTest : DataTest() {

    @Test
    fun anAreaMeasuredOnTheEditMapShowsItsAcres() = runBlocking {
        val screens = MapGraph(graph)
        val map = graph.maps.createMap("North Pasture", null, "Texas")
        val editMap = screens.openEditMap(map)

        // Measure area in the map tools hands the draw sheet the area tool.
        val selected = graph.scope.async(start = CoroutineStart.UNDISPATCHED) { editMap.getToolSelected().first() }
        editMap.handleMapToolsItemClicked(MapToolBottomSheetItem.MEASURE_AREA)
        waitFor { selected.isCompleted }
        val area = selected.getCompleted()!!
        assertEquals(ToolTypeDTO.MEASUREMENT to "Area", area.type to area.name)
        val draw = screens.drawFeature()
        draw.startDrawing(area, map.id, screens.mapboxMap, MapType.EDIT, emptyMap(), null)

        // A right triangle with legs of 0.004° at 30.16° N: about 385 m by 445 m, 85,700 m², 21.2 acres.
        listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16)
            .forEach { (lng, lat) -> screens.tap(editMap, LandIdPoint.fromLngLat(lng, lat)) }
        val acres = draw.uiState.value.measurementDetails.getValue(ToolMeasurementDrawController.AREA_ACRES_KEY).toDouble()
        assertEquals(0.5 * 385.0 * 445.3 * 0.000247105, acres, 0.2)
        assertTrue(draw.uiState.value.canFinish)
    }
}
