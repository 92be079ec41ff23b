package com.garritix.android.ui.map.edit

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garritix.android.R
import com.garritix.android.domain.map.tour.TrackLocationService
import com.garritix.android.helper.doOnceAfterLayout
import com.garritix.android.helper.utils.DurationConstants
import com.garritix.android.ui.main.MainActivity
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import com.mapbox.geojson.LineString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

class RecordTrackTest : EditMapJobTest() {

    @Test
    fun aTrackRecordedFromThePhonesPositionsIsSavedAsALineAndSynced() {
        val editMap = openMap("North Pasture")
        val endTrack = editMapActivity.findViewById<View>(R.id.endTrackButton)!!
        assertFalse(endTrack.isShown) // END TRACK shows only while a track is recorded
        // The user has let the app use the location, also in the background.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        // Map tools, Start a track: the app starts its tracking service, which Android then creates. The phone's GPS
        // reports positions 10 s apart; the map draws each as it comes. End track, then Save: Android ends the service
        // the app stopped. A track ended after one position is too short for a line; the next, of three, becomes one.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val path = listOf(-97.576 to 30.156, -97.574 to 30.157, -97.572 to 30.158)
        for (track in listOf(path.take(1), path)) {
            click(R.string.button_map_tools)
            click(R.string.item_start_a_track)
            waitFor { shadowOf(app).peekNextStartedService() != null }
            val service = Robolectric.buildService(TrackLocationService::class.java, shadowOf(app).nextStartedService).create()
            // Its notification, touched, opens the app.
            assertEquals(MainActivity::class.java.name, shadowOf(shadowOf(service.get()).lastForegroundNotification.contentIntent).savedIntent.component?.className)
            track.forEachIndexed { i, (lng, lat) ->
                gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    longitude = lng; latitude = lat; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = (i + 1) * 10_000_000_000L
                })
                waitFor { editMap.trackShown(lng, lat) == track.take(i + 1) }
            }
            endTrack.touch()
            click(R.string.track_save_primary_button)
            // Once the End track button has faded out, the app tells of the saved track; of a single position, no line is
            // saved, and nothing is told.
            shadowOf(Looper.getMainLooper()).idleFor(DurationConstants.DEFAULT_DURATION_TIME.toMillis(), TimeUnit.MILLISECONDS)
            assertEquals(text(R.string.track_successfully_saved).takeIf { track.size > 1 }, toast(editMap))
            assertNull(editMap.childFragmentManager.findFragmentByTag("CustomProgressDialog")) // and no "Saving map" stays over the map
            waitFor { shadowOf(app).nextStoppedService?.component?.className == TrackLocationService::class.java.name }
            service.destroy()
            waitOnClock { toast(editMap) == null }
        }
        waitFor { editMap.viewModel.mapEntity!!.geoJson.any { it.geometryEntity?.type == GeometryTypeEntity.LINE_STRING } }

        // Leaving the map saves it; the sync sends the track's line, point by point.
        val sent = sentFeature(editMap)
        assertEquals("Track", sent.getAsJsonObject("properties").get("name").asString)
        val line = sent.getAsJsonObject("geometry").getAsJsonArray("coordinates").map { it.asJsonArray.map { c -> c.asDouble } }
        assertEquals(path.map { listOf(it.first, it.second) }, line)
    }

    @Test
    fun twoViewsWaitingForTheirFirstLayoutEachActOnce() {
        // END TRACK and the toast each wait for their first layout before they act; here two views do so at once.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val acted = mutableListOf<String>()
        listOf("first", "second").forEach { name -> View(activity).also { root.addView(it) }.doOnceAfterLayout { acted += name } }
        repeat(2) { root.requestLayout(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(listOf("first", "second"), acted)
    }

    /** The message of the toast that the map shows, if any. */
    private fun toast(editMap: EditMapFragment) =
        editMap.childFragmentManager.findFragmentByTag("ToastDialog")?.view?.findViewById<TextView>(R.id.textMessage)?.text?.toString()

    /** The points of the line that the map shows at [lng], [lat], as the track is recorded. */
    private fun EditMapFragment.trackShown(lng: Double, lat: Double) = featuresAt(lng, lat)
        .firstNotNullOfOrNull { f -> f.queriedFeature.feature.geometry() as? LineString }?.coordinates()?.map { p -> p.longitude() to p.latitude() }
}
