/*
 * Checks the dashboard's home tab. For a Pro user it checks that the tab shows the account's lite
 * map and its state, the layers button and a Mapbox MapView. It also checks that Locate centres
 * the map on a simulated GPS fix and takes the following colour, and that a drag makes it stop
 * following. For a user on a trial it checks that the plan text gives the days left. The
 * file-level homeMap function finds the home fragment one level down in the dashboard's fragments
 * and waits for its map style.
 */
package com.garritix.android.ui.dashboard

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.garritix.android.R
import com.garritix.android.helper.isVisible
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.dashboard.homemap.HomeMapFragment
import com.garritix.backend.now
import com.garritix.testing.AppTest
import com.garritix.testing.drag
import com.garritix.testing.shows
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import com.mapbox.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeMapTest : AppTest() {

    @Test
    fun aProUsersHomeTabShowsTheirHomeMapWithItsLayersButton() {
        val home = homeMap(signIn(plan = "pro"))
        // The account's liteMapId names the backend map that the home tab must show.
        val map = server.maps.maps.getValue(server.accounts.byEmail(EMAIL)!!.liteMapId!!)
        assertEquals(map.id, home.viewModel.mapEntity!!.id)
        assertEquals("Texas", home.viewModel.mapEntity!!.state)
        waitFor { home.binding!!.bottomButtonsContainer.buttonLayers.isVisible() }
        assertTrue(home.binding!!.mapViewContainer.getChildAt(0) is MapView)

        // The phone knows where it is: Locate follows it, blue, and the map centres on it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The order is permission, then a fix, then the touch, so the camera check can compare
        // against this fix's exact coordinates.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { longitude = -97.45; latitude = 30.13 })
        val locate = home.binding!!.bottomButtonsContainer.buttonMyLocation
        locate.touch()
        val mapView = home.binding!!.mapViewContainer.getChildAt(0) as MapView
        val center = mapView.mapboxMap.cameraState.center
        // Exact equality: the camera must land on -97.45, 30.13 with no offset.
        assertEquals(listOf(-97.45, 30.13), listOf(center.longitude(), center.latitude()))
        assertTrue(locate.shows(R.color.links_300))

        // A finger drags the map away: Locate no longer follows, and turns grey.
        mapView.drag(150f)
        // The drag must move the centre's longitude below -97.451, at least a thousandth of a
        // degree from the fix.
        assertTrue(mapView.mapboxMap.cameraState.center.longitude() < -97.451)
        assertFalse(locate.shows(R.color.links_300))
        assertTrue(locate.shows(R.color.gray_scale_700))
    }

    @Test
    fun aUserOnATrialOfPremiumSeesTheDaysItHasLeftOnTheHomeMap() {
        // The trial end is set in the sign-in's setup block, five days from the backend's now(),
        // before the dashboard loads.
        val home = homeMap(signIn(plan = "basic-premium") { server.accounts.byEmail(EMAIL)!!.trialEndsAt = now().plusDays(5) })
        val left = app.getString(R.string.plan_trial_mode_days_remaining, 5)
        // The expected text is built from the same plural-free string resource with 5, so the
        // wording comes from the app's own resources.
        waitFor { home.binding!!.planText.run { isShown && text.toString() == left } }
    }
}

/** The dashboard's home tab once its map and the map's style have loaded. */
fun homeMap(dashboard: DashboardActivity): HomeMapFragment {
    var home: HomeMapFragment? = null
    waitFor {
        // The home fragment sits in a child fragment manager of the dashboard's top fragments, so
        // only that one level is searched.
        home = dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomeMapFragment>().firstOrNull()
        // The wait ends only on SUCCESS; a null at any step keeps it polling.
        home?.viewModel?.mapStyle?.value?.status == ResourceStatus.SUCCESS
    }
    // Not null here, because the loop ends only after a fragment with a loaded style was found.
    return home!!
}
