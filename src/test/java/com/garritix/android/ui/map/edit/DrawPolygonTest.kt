package com.garritix.android.ui.map.edit

import androidx.work.WorkInfo
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class DrawPolygonTest : EditMapJobTest() {

    @Test
    fun aPastureDrawnOnTheMapIsSavedAndSyncedToTheBackendOnceTheMapIsLeft() {
        val editMap = openMap("North Pasture")
        val mapId = editMap.viewModel.mapEntity!!.id

        // Add items, the Pasture tool, three taps on the map and the draw sheet's Done.
        val corners = listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16)
        editMap.drawPasture(corners)
        waitFor { editMap.viewModel.mapEntity?.geoJson?.isNotEmpty() == true }
        assertEquals(GeometryTypeEntity.POLYGON, editMap.viewModel.mapEntity!!.geoJson.single().geometryEntity?.type)

        // Leaving the map saves it; the sync sends it: the backend holds the pasture with its closed ring.
        leaveMap()
        assertEquals(WorkInfo.State.SUCCEEDED, syncOf(mapId))
        val sent = backendMap("North Pasture").geoJson.single().asJsonObject
        assertEquals("Pasture", sent.getAsJsonObject("properties").get("name").asString)
        val ring = sent.getAsJsonObject("geometry").getAsJsonArray("coordinates")[0].asJsonArray.map { it.asJsonArray.map { c -> c.asDouble } }
        assertEquals(4, ring.size)
        (corners + corners.first()).zip(ring).forEach { (corner, sentCorner) ->
            assertEquals(corner.first, sentCorner[0], 1e-5)
            assertEquals(corner.second, sentCorner[1], 1e-5)
        }
    }
}
