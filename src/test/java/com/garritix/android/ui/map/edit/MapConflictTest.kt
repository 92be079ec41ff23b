package com.garritix.android.ui.map.edit

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garritix.android.R
import com.garritix.backend.Call
import com.garritix.testing.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MapConflictTest : EditMapJobTest() {

    /**
     * Another device saves the map ([otherDevice]: the fields its save sets) while the phone draws a pasture on it; the
     * sync after leaving finds the backend's copy newer: My maps shows the map in conflict, and tapped, the map asks what
     * to keep. The map's id.
     */
    private fun conflictAsked(otherDevice: String = "\"description\":\"Gate moved\""): Int {
        val editMap = openMap("North Pasture")
        val mapId = editMap.viewModel.mapEntity!!.id

        // Another device saves the map meanwhile (a save of its own session).
        server.dispatch(
            Call("PUT", "mobile/android/ranching/maps/$mapId.json".split("/"), mapOf("overwrite" to "true"), emptyMap(),
                """{"maps":{$otherDevice}}""".toByteArray(), "application/json", server.accounts.byEmail(EMAIL))
        )

        // The phone draws a pasture; the sync after leaving finds the backend's copy newer: the map is in conflict.
        editMap.drawPasture(listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16))
        waitFor { editMap.viewModel.mapEntity?.geoJson?.isNotEmpty() == true }
        leaveMap()
        assertEquals(WorkInfo.State.FAILED, syncOf(mapId))
        shows(text(R.string.open_to_sync))

        // Tapped, the map asks what to keep.
        compose.onNodeWithText("North Pasture").performClick()
        shows(text(R.string.map_outdated_title))
        shows(text(R.string.map_outdated_message))
        return mapId
    }

    @Test
    fun aMapChangedOnAnotherDeviceMeanwhileIsInConflictAndTheUserSavesTheirsAsANewMap() {
        conflictAsked()
        click(R.string.save_new_map)

        // The backend holds the original as the other device left it and a copy with the phone's pasture; My maps lists both.
        waitFor { synchronized(server.maps) { server.maps.maps.values.any { it.name == "North Pasture-copy" } } }
        assertEquals("Gate moved" to 0, backendMap("North Pasture").run { fields.get("description").asString to geoJson.size() })
        assertEquals("Pasture", backendMap("North Pasture-copy").geoJson.single().asJsonObject.getAsJsonObject("properties").get("name").asString)
        shows("North Pasture-copy", substring = false)
        shows("North Pasture", substring = false)
    }

    @Test
    fun aMapInConflictTakesTheBackendsCopyWhenTheUserResyncsAndOpens() {
        val mapId = conflictAsked()
        click(R.string.map_outdated_resync)

        // The backend's copy replaces the phone's (the other device's description, no pasture), and the map opens with it.
        val editMap = mapOpened()
        assertEquals(mapId, editMap.viewModel.mapEntity!!.id)
        val phone = runBlocking { editMap.viewModel.mapProvider.fetchMapFromDb(mapId) }!!
        assertEquals("Gate moved" to 0, phone.description to phone.geoJson.size)
        assertEquals("Gate moved" to 0, editMap.viewModel.mapEntity!!.run { description to geoJson.size })
    }

    @Test
    fun aMapInConflictTakesThePhonesChangesWhenTheUserKeepsThem() {
        // The other device puts a gate on the map.
        val mapId = conflictAsked(""""geoJSON":[{"type":"Feature","geometry":{"type":"Point","coordinates":[-97.574,30.158]},"properties":{"name":"Gate"}}]""")
        click(R.string.map_outdated_save_local)

        // The map opens; the user leaves it. The map's sync has ended well: the backend's map holds the phone's pasture,
        // the gate gone; no copy is made.
        editMapActivity = next(dashboard) as EditMapActivity
        leaveMap()
        fun names() = synchronized(server.maps) { backendMap().geoJson.map { it.asJsonObject.getAsJsonObject("properties").get("name").asString } }
        waitOnClock {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("$mapId").get().first().state == WorkInfo.State.SUCCEEDED && names() == listOf("Pasture")
        }
        assertEquals(listOf("North Pasture"), server.maps.maps.values.filter { !it.isLite }.map { it.name })
    }
}
