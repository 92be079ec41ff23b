package com.garritix.android.ui.map.edit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasText
import com.garritix.android.R
import com.mapbox.maps.OfflineRegionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class SaveOfflineTest : EditMapJobTest() {

    @Test
    fun aMapSavedForOfflineUseFromTheMenuIsDownloadedWithItsStyle() {
        val editMap = openMap("North Pasture")
        val window = editMap.requireActivity().window.decorView
        val regionsBefore = regions()
        val area = editMap.viewModel.visibleBounds

        // The map's menu, Save for offline use: the screen lists the map's basemap.
        editMap.binding!!.navigationView.menu.performIdentifierAction(R.id.storeOffline, 0)
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text(R.string.basemap))).fetchSemanticsNodes().isNotEmpty() }

        // Once, the plan has lapsed on the backend: it refuses the offline style and the screen says so.
        server.setPlan(EMAIL, "free")
        click(R.string.save_for_offline_use)
        waitOnFrames { window.shows(text(R.string.error_downloading_map)) }
        assertNull(backendMap().style)

        // On Pro the style is kept on the backend, the visible area downloaded with the map's basemap, and the banner shows.
        server.setPlan(EMAIL, "pro")
        click(R.string.save_for_offline_use)
        waitOnFrames { editMap.binding!!.downloadBanner.isShown && editMap.viewModel.mapEntity?.savedForOffline == true }
        assertNotNull(backendMap().style)
        val saved = editMap.viewModel.mapEntity!!
        assertEquals(listOf("Outdoors"), saved.savedOfflineLayers)
        assertEquals(area, saved.offlineRegionLocation)
        assertEquals(regionsBefore + 1, regions())
    }

    /** Waits as the main looper's clock and Compose's frames run on: the save screen hands its layers on in composition. */
    private fun waitOnFrames(condition: () -> Boolean) = waitOnClock { compose.mainClock.advanceTimeByFrame(); condition() }

    private fun regions(): Int {
        var count = 0
        OfflineRegionManager().getOfflineRegions { count = it.value!!.size }
        return count
    }

    private fun View.shows(text: String): Boolean = (this is TextView && isShown && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })
}
