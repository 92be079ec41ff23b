package com.garritix.android.sync

import androidx.work.WorkInfo
import com.garritix.android.domain.map.sync.AutoSaveMapSyncUseCase
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.repository.core.succeeded
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.testing.DataTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SyncMapWorkerTest : DataTest() {

    @Test
    fun aMapIsCreatedSavedWithAFeatureSyncedBySyncMapWorkerAndDeleted() = runBlocking {
        val server = graph.server
        val maps = graph.maps
        val work = graph.work

        // Created on the server and stored.
        val map = maps.createMap("North Pasture", null, "Texas")
        assertEquals("North Pasture", server.maps.maps.getValue(map.id).name)

        // A pin added and saved locally for the sync.
        val featureId = "pin-1"
        map.geoJson = map.geoJson + ToolInstanceWithGeometry(
            ToolInstanceEntity(featureId, "Feature").apply { properties = mutableMapOf("toolType" to "icons", "toolId" to 7.0, "name" to "Gate") },
            GeometryEntity(featureId, GeometryTypeEntity.POINT).apply { coordinates = listOf(-97.7, 30.2) }
        )
        maps.saveMapInDatabase(map, shouldSync = true, shouldForceOverwrite = false)
        assertEquals(false, maps.fetchMapFromDb(map.id)!!.lastUpdateOnline)

        // SyncMapWorker, enqueued as the app's auto save does, puts it on the server.
        AutoSaveMapSyncUseCase(graph.context).execute(map.id, shouldOverwrite = false)
        assertEquals(WorkInfo.State.SUCCEEDED, graph.finished(work, map.id.toString()))
        val sent = server.maps.maps.getValue(map.id).geoJson.single().asJsonObject
        assertEquals("Gate", sent.getAsJsonObject("properties").get("name").asString)
        assertEquals(true, maps.fetchMapFromDb(map.id)!!.lastUpdateOnline)

        // Deleted on the server and in the database.
        assertTrue(maps.deleteMapFromService(map.id, map.toolboxSlug.orEmpty()).succeeded())
        assertTrue(map.id !in server.maps.maps)
        assertNull(maps.fetchMapFromDb(map.id))
    }
}
