/*
 * Drops two pins on the home map through the base class's helpers, then checks that the profile's
 * saved waypoints list both by address and that choosing one goes back to the home tab, centred on
 * that pin and zoomed in.
 */
package com.garritix.android.ui.waypoints

import android.view.View
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.dashboard.homemap.HomeMapJobTest
import com.garritix.testing.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Test

class SavedWaypointsTest : HomeMapJobTest() {

    @Test
    fun twoPinsAreSavedWaypointsAndTheOneChosenInTheProfileIsShownOnTheHomeMap() {
        openHomeMap()
        zoomTo(RANCH)
        // A long press drops the first pin. Waiting until the home map's GeoJSON holds one entry
        // makes sure that pin is in place before the second is dropped.
        press(RANCH, long = true)
        waitFor { homeMap.geoJson.size() == 1 }
        dropSecondPin()
        // Zooming out to a wide view first means the later zoom of 16 and the new centre can only
        // come from choosing the waypoint.
        zoomTo(Point.fromLngLat(-100.0, 31.0), 5.0)

        // Profile, Saved waypoints: both pins, by their addresses; the second chosen, the home tab shows it close up.
        dashboard.findViewById<View>(R.id.you)!!.performClick()
        click(R.string.saved_waypoints)
        shows("1840 Cedar Creek Rd")
        shows("1902 Cedar Creek Rd")
        compose.onNodeWithText("1902 Cedar Creek Rd", substring = true).performClick()
        waitFor { mapView.mapboxMap.cameraState.zoom == 16.0 }
        assertEquals(R.id.highlights, dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId)
        // Each coordinate is rounded to three decimals by scaling by 1000, rounding, then
        // dividing. For example, -97.5703 becomes -97.570, so small camera drift still matches.
        assertEquals(listOf(-97.570, 30.158), mapView.mapboxMap.cameraState.center.coordinates().map { Math.round(it * 1000) / 1000.0 })
    }
}
