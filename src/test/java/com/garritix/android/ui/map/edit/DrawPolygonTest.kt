package com.garritix.android.ui.map.edit

import androidx.work.WorkInfo
import com.garritix.android.domain.map.sync.AutoSaveMapSyncUseCase
import com.garritix.android.domain.map.sync.FetchAndSaveEditMapIfModifiedUseCase
import com.garritix.android.domain.map.sync.ProcessFilterResponseUseCase
import com.garritix.android.domain.map.sync.ProcessMapResponseUseCase
import com.garritix.android.helper.tools
import com.garritix.android.sync.MapSyncManager
import com.garritix.android.ui.map.MapGraph
import com.garritix.android.ui.map.view.draw.AddFeatureBottomSheetUIEvent
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.testing.DataTest
import com.garritix.testing.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DrawPolygonTest : DataTest() {

    @Test
    fun aPastureDrawnOnTheEditMapIsSavedWithTheMapAndSyncedOnceTheMapIsLeft() = runBlocking {
        val screens = MapGraph(graph)
        val map = graph.maps.createMap("North Pasture", null, "Texas")
        // The app's map sync, started at launch for the signed-in user.
        graph.userPreferences.setUserId(graph.account.id)
        MapSyncManager(
            graph.rooms.providesMapDao(graph.database), AutoSaveMapSyncUseCase(graph.context),
            FetchAndSaveEditMapIfModifiedUseCase(graph.maps, graph.filters, ProcessMapResponseUseCase(graph.maps), ProcessFilterResponseUseCase(graph.filters), graph.scope),
            graph.network, screens.activeMap, graph.userPreferences, graph.scope
        )

        // The edit map opens the map on the Mapbox stand-in.
        val editMap = screens.openEditMap(map)

        // The user picks the Pasture tool; the draw sheet opens on it and three taps draw the polygon.
        val pasture = editMap.filterEntities.tools.first { it.name == "Pasture" }
        editMap.onAddFeatureEvent(AddFeatureBottomSheetUIEvent.OnToolSelected(pasture))
        assertEquals(pasture, editMap.drawToolInstanceBottomSheetState.value.tool)
        val draw = screens.drawFeature()
        draw.startDrawing(pasture, map.id, screens.mapboxMap, MapType.EDIT, emptyMap(), null)
        val corners = listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16).map { (lng, lat) -> LandIdPoint.fromLngLat(lng, lat) }
        corners.forEach { screens.tap(editMap, it) }
        assertTrue(draw.uiState.value.canFinish)

        // Done: the polygon joins the map and the sheet's close saves it.
        draw.onFinish(editMap.mapEntity!!, pasture, isOfflineAreaSelectionEnabled = false)
        assertTrue(draw.uiState.value.drawResult?.feature != null)
        editMap.saveMap()
        waitFor { runBlocking { graph.maps.fetchMapFromDb(map.id)?.geoJson?.isNotEmpty() == true } }

        // Leaving the map lets the sync send it: the backend holds the pasture with its closed ring.
        screens.activity.clear()
        assertEquals(WorkInfo.State.SUCCEEDED, graph.finished(graph.work, map.id.toString()))
        val sent = graph.server.maps.maps.getValue(map.id).geoJson.single().asJsonObject
        assertEquals("Pasture", sent.getAsJsonObject("properties").get("name").asString)
        val ring = sent.getAsJsonObject("geometry").getAsJsonArray("coordinates")[0].asJsonArray.map { it.asJsonArray.map { c -> c.asDouble } }
        assertEquals((corners + corners.first()).map { listOf(it.longitude, it.latitude) }, ring)
    }
}
