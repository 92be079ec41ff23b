package com.garritix.android.ui.offline

import androidx.core.os.bundleOf
import com.garritix.android.db.converters.LandIdPointArrayListConverter
import com.garritix.android.helper.utils.SaveOfflineConstants
import com.garritix.android.model.offline.OfflineMetadata
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.map.MapGraph
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.testing.DataTest
import com.garritix.testing.waitFor
import com.mapbox.maps.OfflineRegion
import com.mapbox.maps.OfflineRegionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SaveOfflineTest : DataTest() {

    @Test
    fun anAreaIsSavedOfflineOnlyOnAPaidPlanThenItsRegionIsRecordedAndDeleted() = runBlocking {
        val screens = MapGraph(graph)
        val map = graph.maps.createMap("North Pasture", null, "Texas")
        val area = listOf(-97.58 to 30.15, -97.56 to 30.15, -97.56 to 30.17, -97.58 to 30.17, -97.58 to 30.15)
            .map { (lng, lat) -> LandIdPoint.fromLngLat(lng, lat) }
        // The screen as the edit map opens it on an area; the user keeps the map's basemap and taps save.
        fun saveScreen() = screens.saveOffline(
            mapOf(
                SaveOfflineConstants.MAP_ID to map.id, SaveOfflineConstants.OFFLINE_ZOOM to 14.0,
                SaveOfflineConstants.OFFLINE_BOUNDS to bundleOf("OFFLINE_REGION_BUNDLE_KEY" to LandIdPointArrayListConverter.serialize(ArrayList(area)))
            )
        ).apply {
            init()
            waitFor { uiState.value.overlays.isNotEmpty() }
            clearCacheOrStartDownload()
            waitFor { uiState.value.run { !isDownloading && (error != null || savedOfflineLayers.isNotEmpty()) } }
        }.uiState.value

        // A free plan: the backend takes no offline style and the screen shows the download error.
        assertEquals(SaveOfflineErrorType.DownloadCancelledByUser, saveScreen().error)

        // On Pro the style is posted and the screen hands its layers to the edit map, which downloads the area.
        graph.server.setPlan(graph.account.email, "pro")
        val editMap = screens.openEditMap(map)
        val layers = saveScreen().savedOfflineLayers
        assertNotNull(graph.server.maps.maps.getValue(map.id).style)
        val downloaded = editMap.mapEntity
        editMap.onSaveOffline(layers, area, 14.0)
        waitFor { editMap.offlineMapStatus.value?.status == ResourceStatus.SUCCESS }
        // The edit map then takes the saved map from the database.
        waitFor { editMap.mapEntity.let { it !== downloaded && it?.savedForOffline == true } }

        val saved = graph.maps.fetchMapFromDb(map.id)!!
        assertTrue(saved.savedForOffline)
        assertEquals(listOf(area, layers), listOf(saved.offlineRegionLocation, saved.savedOfflineLayers))
        assertEquals(1, regionsOf(map.id).size)

        // Undoing the download forgets the area and removes the region.
        editMap.onUndoMapDownload()
        waitFor { editMap.deleteOfflineData.value?.status == ResourceStatus.SUCCESS }
        assertFalse(graph.maps.fetchMapFromDb(map.id)!!.savedForOffline)
        assertEquals(0, regionsOf(map.id).size)
    }

    private fun regionsOf(mapId: Int): List<OfflineRegion> {
        var regions = emptyList<OfflineRegion>()
        OfflineRegionManager().getOfflineRegions { regions = it.value!! }
        return regions.filter { graph.gson.fromJson(String(it.metadata), OfflineMetadata::class.java).mapId == mapId }
    }
}
