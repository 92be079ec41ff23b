package com.garritix.android.ui.map.edit

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.room.RoomDatabase
import com.garritix.android.R
import com.garritix.android.db.daos.MapDao_Impl
import com.garritix.android.repository.map.MapRepository
import com.garritix.android.ui.dashboard.homemap.zoomTo
import com.garritix.backend.arr
import com.garritix.testing.touchAt
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import com.mapbox.maps.OfflineRegionManager
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

class SaveOfflineTest : EditMapJobTest() {

    @Test
    fun aMapZoomedInPastTheOfflineZoomIsNotSavedTheAppAsksToZoomOut() {
        val editMap = openMap("North Pasture")
        val regionsBefore = regions(editMap.viewModel.mapEntity!!.id)
        editMap.mapView().zoomTo(Point.fromLngLat(-97.574, 30.158), 19.0)

        // Save for offline use, zoomed in past the deepest zoom kept offline: the app says so, and no save screen opens.
        editMap.binding!!.navigationView.menu.performIdentifierAction(R.id.storeOffline, 0)
        shows(text(R.string.error_offline_zoom_level))
        assertFalse(editMap.viewModel.showSaveOffline.value.isVisible)
        assertNull(backendMap().style)
        assertEquals(regionsBefore, regions(editMap.viewModel.mapEntity!!.id))

        // Its Zoom out brings the map out to that zoom.
        click(R.string.zoom_out)
        assertEquals(17.0, editMap.mapView().mapboxMap.cameraState.zoom, 1e-6)
    }

    @Test
    fun aMapSavedForOfflineUseFromTheMenuIsDownloadedWithItsStyleThenUndone() {
        // The map has the FEMA floodplain overlay on.
        val editMap = openMap(toDashboard = { made -> signIn(plan = "pro") { made(); backendMap().fields.add("custom_layers", arr("floodplain")) } })
        val window = editMap.requireActivity().window.decorView
        val regionsBefore = regions(editMap.viewModel.mapEntity!!.id)
        val area = editMap.viewModel.visibleBounds

        // The map's menu, Save for offline use: the screen lists the map's basemap.
        editMap.binding!!.navigationView.menu.performIdentifierAction(R.id.storeOffline, 0)
        shows(text(R.string.basemap), substring = false)

        // Once, the plan has lapsed on the backend: it refuses the offline style and the screen says so.
        server.setPlan(EMAIL, "free")
        click(R.string.save_for_offline_use)
        waitOnFrames { window.shows(text(R.string.error_downloading_map)) }
        assertNull(backendMap().style)

        // On Pro the style is kept on the backend, the visible area downloaded with the map's overlay and basemap, and the banner shows.
        server.setPlan(EMAIL, "pro")
        click(R.string.save_for_offline_use)
        // The banner, with its Undo, shows once the download's record is stored.
        waitOnFrames { editMap.binding!!.downloadBanner.isShown && editMap.viewModel.mapEntity?.savedForOffline == true }
        assertNotNull(backendMap().style)
        val saved = editMap.viewModel.mapEntity!!
        assertEquals(listOf("floodplain", "Outdoors"), saved.savedOfflineLayers)
        assertEquals(area, saved.offlineRegionLocation)
        assertEquals(regionsBefore + 1, regions(saved.id))

        // The banner's Undo deletes the offline data again: the record and the region go; the banner goes at its time.
        val undo = editMap.binding!!.downloadUndo
        assertEquals(text(R.string.undo), undo.text.toString())
        undo.performClick()
        waitOnClock { !editMap.binding!!.downloadBanner.isShown && editMap.viewModel.mapEntity?.savedForOffline == false }
        val record = runBlocking { editMap.viewModel.mapProvider.getMapOfflineData(saved.slug!!) }!!
        assertEquals(listOf(false, 0.0, emptyList<String>()), listOf(record.savedForOffline, record.offlineData, record.savedOfflineLayers))
        assertEquals(0, regions(saved.id))
    }

    @Test
    fun leavingTheMapWhileItIsSavedForOfflineUseStopsTheDownload() {
        // The map saved for offline use while another thread holds the app database's writes (a task of its own at the
        // head of Room's write queue): the download has marked the map saved, and its record waits to be stored.
        val editMap = openMap("North Pasture")
        val window = editMap.requireActivity().window.decorView
        val db = MapDao_Impl::class.java.getDeclaredField("__db").apply { isAccessible = true }
            .get((editMap.viewModel.mapProvider as MapRepository).mapDao) as RoomDatabase
        val held = CountDownLatch(1)
        editMap.binding!!.navigationView.menu.performIdentifierAction(R.id.storeOffline, 0)
        shows(text(R.string.basemap), substring = false)
        db.transactionExecutor.execute { held.await() }
        click(R.string.save_for_offline_use)
        waitOnFrames { editMap.viewModel.mapEntity?.savedForOffline == true }
        val download = editMap.viewModel.downloadJob

        // Back asks whether to leave the map; its Leave, touched through the dialog's window, closes the map.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        val leave = compose.onNode(hasText(text(R.string.leave_map_confirm_text)) and hasClickAction()).fetchSemanticsNode().boundsInWindow.center
        ShadowDialog.getLatestDialog().window!!.decorView.touchAt(leave.x, leave.y)
        waitOnClock { editMapActivity.isFinishing }

        // Once the held writes have gone on and the download has ended, the map has no offline region, its record is not
        // saved offline, and no error shows.
        held.countDown()
        FutureTask {}.also(db.transactionExecutor::execute).get()
        waitOnClock { download?.isCompleted != false }
        shadowOf(Looper.getMainLooper()).idle()
        val map = editMap.viewModel.mapEntity!!
        assertEquals(0, regions(map.id))
        assertFalse(runBlocking { editMap.viewModel.mapProvider.getMapOfflineData(map.slug!!) }!!.savedForOffline)
        assertFalse(window.shows(text(R.string.error_downloading_map)))
    }

    @Test
    fun theWorkingOfflineBannerOnceClosedStaysAwayWhenOfflineModeIsTurnedOnAgainSoon() {
        // A map saved for offline use; offline mode turned on from it once the download is done: the banner says so.
        val editMap = openMap("North Pasture")
        editMap.binding!!.navigationView.menu.performIdentifierAction(R.id.storeOffline, 0)
        shows(text(R.string.basemap), substring = false)
        click(R.string.save_for_offline_use)
        waitOnFrames { editMap.viewModel.mapEntity?.savedForOffline == true && !editMap.viewModel.isDownloadingMap }
        val banner = editMap.binding!!.connectionMsgContainer
        editMap.binding!!.buttonConnection.performClick()
        waitFor { saysWorkingOffline(banner) }
        // The Connection button reads Offline.
        val connection = { shadowOf(editMap.binding!!.buttonConnection.drawable).createdFromResId }
        assertEquals(R.drawable.ic_not_wifi, connection())

        // Closed, it stays away when offline mode is turned off and on again within Remote Config's minutesToDisplayPoorConnection.
        // The close's time is stored off the main thread: the user turns offline mode off once the preferences hold it.
        banner.buttonCloseConnectionMsg.performClick()
        waitFor { runBlocking { app.userPreferencesDataSource.getOfflineModeDismissedTimestamp().firstOrNull() } != null }
        editMap.binding!!.buttonConnection.performClick()
        waitFor { !editMap.viewModel.isOfflineMode.value && connection() == R.drawable.ic_wifi }
        editMap.binding!!.buttonConnection.performClick()
        waitFor { editMap.viewModel.isOfflineMode.value && connection() == R.drawable.ic_not_wifi }
        // Nor does it come back when the user then draws on the map, which puts the map out of sync.
        editMap.drawPasture(listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16))
        waitFor { editMap.viewModel.syncStatus.value == SyncStatus.OUT_OF_SYNC }
        val since = System.currentTimeMillis()
        waitOnClock { System.currentTimeMillis() - since > 2000 }
        assertFalse(banner.root.isShown)
    }

    @Test
    fun theOfflineSwitchOnAMapNotSavedOfflineSavesItFirstThenTurnsOfflineModeOn() {
        // The offline switch on a map not saved offline asks to save it first; its Got it opens the save screen.
        val editMap = openMap("North Pasture")
        editMap.binding!!.buttonConnection.performClick()
        click(R.string.got_it)
        shows(text(R.string.basemap), substring = false)

        // Once the download is done, offline mode turns on by itself and the banner says so.
        click(R.string.save_for_offline_use)
        waitOnFrames { editMap.viewModel.mapEntity?.savedForOffline == true && editMap.viewModel.isOfflineMode.value }
        waitFor { saysWorkingOffline(editMap.binding!!.connectionMsgContainer) }
    }

    /** The offline regions kept for the map [id]: a region's metadata names its map's id. */
    private fun regions(id: Int): Int {
        var count = 0
        OfflineRegionManager().getOfflineRegions { r -> count = r.value!!.count { Regex("\\d+").find(String(it.metadata))?.value == "$id" } }
        return count
    }

    private fun View.shows(text: String): Boolean = (this is TextView && isShown && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })
}
