package com.garritix.android.ui.map.share

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.fragment.app.FragmentActivity
import com.garritix.android.R
import com.garritix.android.domain.map.selection.core.MapSelectionController
import com.garritix.android.ui.account.fragment
import com.garritix.android.ui.account.shows
import com.garritix.android.ui.dashboard.homemap.zoomTo
import com.garritix.android.ui.map.edit.knobAt
import com.garritix.backend.arr
import com.garritix.backend.now
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.testing.drag
import com.garritix.testing.shows
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import com.google.gson.JsonParser
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SharedMapTest : SharedMapJobTest() {

    @Test
    fun aMistypedLinkLoadsNoMapAndTheSharedMapsLinkShowsItWithItsCardAndLayers() {
        // Made without acres, the map holds one pasture.
        val map = sharedMap("Creek Pasture").apply { geoJson.add(JsonParser.parseString(PASTURE)) }

        // A link whose map the backend does not know (a slug mistyped): the screen says the map did not load.
        val wrong = openLink(map, slug = "creek-pastur-500")
        waitFor { wrong.shows(text(R.string.error_loading_map_try_again)) }

        // The right link: the shared map, once its card shows.
        val main = openLink(map)
        shows("Bastrop")

        // The card shows the map as the backend holds it: its name, county and state, and the acres of its pasture.
        compose.onNode(hasText("Creek Pasture")).assertExists()
        compose.onNode(hasText(text(com.garritix.android.R.string.county_and_state).format("Bastrop", "Texas"))).assertExists()
        compose.onNode(hasText(app.getString(R.string.acres_value, "42.36"))).assertExists()
        // With Share Map Redesign off, its Legend has no touch and stays hidden, though the map has a shape.
        assertFalse(main.findViewById<View>(R.id.buttonLegend)!!.isShown)
        // Its Locate, touched where the phone knows where it is, centres the map on it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { longitude = -97.45; latitude = 30.13 })
        val locate = main.findViewById<View>(R.id.buttonMyLocation)!!.apply { touch() }
        val mapView = find(main.window.decorView) { it is MapView } as MapView
        val center = mapView.mapboxMap.cameraState.center
        assertEquals(listOf(-97.45, 30.13), listOf(center.longitude(), center.latitude()))
        assertTrue(locate.shows(R.color.links_300))
        // A finger drags the map away: Locate no longer follows, and turns grey.
        mapView.drag(150f)
        assertTrue(locate.shows(R.color.gray_scale_700))

        // Its layers button, touched, opens the layers sheet over the map.
        main.findViewById<View>(R.id.buttonLayers)!!.touch()
        waitFor { main.findViewById<View>(R.id.mapLayersBottomSheet) != null }
    }

    @Test
    fun withShareMapRedesignOnTheMapShowsFitAndLegendInPlaceOfLocate() {
        val map = sharedMap().apply { geoJson.add(JsonParser.parseString(PASTURE)) }
        openEmployeeProfile().also { turnOn(FeatureFlagCodes.SHARE_MAP_REDESIGN) }
        val main = openLink(map)
        shows("Bastrop")
        // Locate, whose touch is set only with the redesign off, is not shown; Fit and Legend are.
        waitFor { main.findViewById<View>(R.id.buttonLegend)!!.isShown }
        assertTrue(main.findViewById<View>(R.id.buttonFitToBounds)!!.isShown)
        assertFalse(main.findViewById<View>(R.id.buttonMyLocation)!!.isShown)
    }

    @Test
    fun aPayingViewerOpensTheLayersAndOnceTheSubscriptionExpiredGetsTheExpiredDialogInstead() {
        val map = sharedMap()
        signIn(plan = "pro")
        for (expired in listOf(false, true)) {
            // The subscription ended yesterday the second time the map is opened.
            if (expired) server.accounts.byEmail(EMAIL)!!.expiresAt = now().minusDays(1)
            val main = openMap(map) as FragmentActivity
            val shared = main.fragment<SharedMapFragment>()!!
            // Without shapes, the map opens on its state.
            waitFor { shared.viewModel.mapboxMap!!.cameraState.run { zoom == 5.0 && center.longitude() == -100.0 } }
            waitFor { shared.viewModel.userSubscription.value.getOrNull() != null }
            shared.binding!!.bottomButtonsContainer.buttonLayers.performClick()
            if (expired) shows(text(R.string.your_trial_has_expired)) else waitFor { main.findViewById<View>(R.id.mapLayersBottomSheet) != null }
        }
    }

    @Test
    fun refineAreaSavesTheAreaDrawnOnTheMapOffline() {
        val map = sharedMap()
        signIn(plan = "pro")
        val main = openLink(map) as FragmentActivity
        shows("Bastrop")
        val shared = main.fragment<SharedMapFragment>()!!
        (find(main.window.decorView) { it is MapView } as MapView).zoomTo(PARCEL, 17.0)

        // A first save, of the visible area, undone with the download banner's Undo.
        shared.binding!!.buttonConnection.performClick()
        click(R.string.got_it)
        click(R.string.visible_area)
        click(R.string.continue_capital)
        shows(text(R.string.basemap), substring = false)
        click(R.string.save_for_offline_use)
        waitOnFrames { shared.binding!!.downloadBanner.isShown && shared.viewModel.mapEntity?.savedForOffline == true }
        shared.binding!!.downloadUndo.performClick()
        waitOnClock { shared.viewModel.mapEntity?.savedForOffline == false && !shared.viewModel.getOfflineMode() }

        // The offline button's Got it, then Refine area: the draw sheet asks for the area; its corners tapped on the map
        // and Done, the save screen saves that polygon, and no more, as the map's offline region.
        shared.binding!!.buttonConnection.performClick()
        click(R.string.got_it)
        click(R.string.refine_area)
        click(R.string.continue_capital)
        shows(text(R.string.refine_offline_area))
        shows(text(R.string.tap_on_map_to_refine_area))
        val corners = listOf(-97.5745 to 30.1575, -97.5735 to 30.1575, -97.5735 to 30.1585)
        val handling = MapSelectionController::class.java.getDeclaredField("isHandlingTap").apply { isAccessible = true }
        corners.forEach { (lng, lat) ->
            // A tap made while the last is still handled is dropped.
            waitFor { !handling.getBoolean(shared.viewModel.mapSelectionController) }
            tapMap(main, Point.fromLngLat(lng, lat))
            // Until the map shows the corner: the tap is handled on another thread, and the next one made before it
            // starts is dropped.
            waitFor { shared.viewModel.mapboxMap!!.knobAt(lng, lat) }
        }
        press(R.string.done)
        // The save screen lists the basemap once it has loaded the map; its Save, touched before, does nothing.
        shows(text(R.string.basemap), substring = false)
        click(R.string.save_for_offline_use)
        waitOnFrames { shared.viewModel.mapEntity?.savedForOffline == true }
        val region = shared.viewModel.mapEntity!!.offlineRegionLocation
        assertEquals(corners + corners.first(), region.map { Math.round(it.longitude * 1e4) / 1e4 to Math.round(it.latitude * 1e4) / 1e4 })
    }

    @Test
    fun theOfflineButtonSavesTheVisibleAreaOfASharedMapAfterItsZoomedOutToTheOfflineZoom() {
        // The owner's map shares the FEMA floodplain overlay on.
        val map = sharedMap().apply { listOf("shared_layers", "shared_enabled_layers").forEach { fields.add(it, arr("floodplain")) } }
        signIn(plan = "pro")
        val main = openLink(map) as FragmentActivity
        shows("Bastrop")
        val shared = main.fragment<SharedMapFragment>()!!
        val mapView = find(main.window.decorView) { it is MapView } as MapView
        mapView.zoomTo(PARCEL, 19.0)

        // The offline button offers the map, not saved offline, for saving; its Got it, Visible area, zoomed in past the
        // deepest zoom kept offline: the app asks to zoom out first, no save screen opens, and its Zoom out brings the
        // map out to that zoom.
        shared.binding!!.buttonConnection.performClick()
        click(R.string.got_it)
        click(R.string.visible_area)
        click(R.string.continue_capital)
        shows(text(R.string.error_offline_zoom_level))
        assertFalse(shared.viewModel.showSaveOffline.value.isVisible)
        click(R.string.zoom_out)
        assertEquals(17.0, mapView.mapboxMap.cameraState.zoom, 1e-6)

        // Again: the save screen lists the map's basemap; saved, the backend keeps its offline style and the visible
        // area is downloaded with the map's overlay.
        val area = shared.viewModel.visibleBounds
        shared.binding!!.buttonConnection.performClick()
        click(R.string.got_it)
        click(R.string.continue_capital)
        shows(text(R.string.basemap), substring = false)
        assertNull(map.style)
        click(R.string.save_for_offline_use)
        waitOnFrames { shared.binding!!.downloadBanner.isShown && shared.viewModel.mapEntity?.savedForOffline == true }
        compose.onNode(hasText(text(R.string.download_in_progress_title))).assertDoesNotExist()
        assertNotNull(map.style)
        assertEquals(area, shared.viewModel.mapEntity!!.offlineRegionLocation)
        assertEquals(listOf("floodplain", "Outdoors"), shared.viewModel.mapEntity!!.savedOfflineLayers)

        // Saved from the offline button, the map then goes into offline mode.
        waitOnClock { saysWorkingOffline(shared.binding!!.connectionMsgContainer) }
        assertTrue(shared.viewModel.getOfflineMode())

        // Closed, it stays away when the map is opened again from the dashboard's shared maps within Remote Config's
        // minutesToDisplayPoorConnection (the close's time stored off the main thread first).
        shared.binding!!.connectionMsgContainer.buttonCloseConnectionMsg.performClick()
        waitFor { runBlocking { app.userPreferencesDataSource.getOfflineModeDismissedTimestamp().firstOrNull() } != null }
        val again = (openMap(map, fromDashboard = true) as FragmentActivity).fragment<SharedMapFragment>()!!
        val since = System.currentTimeMillis()
        waitOnClock { System.currentTimeMillis() - since > 2000 }
        assertFalse(again.binding!!.connectionMsgContainer.root.isShown)

        // The download banner's Undo deletes the offline data again, and the map leaves offline mode.
        shared.binding!!.downloadUndo.performClick()
        waitOnClock { shared.viewModel.mapEntity?.savedForOffline == false && !shared.viewModel.getOfflineMode() }
    }
}

/** A pasture over the parcel of 1840 Cedar Creek Rd, as the app saves it. */
private const val PASTURE = """{"type":"Feature","properties":{"toolId":1,"toolType":"polygons"},"geometry":{"type":"Polygon",
    "coordinates":[[[-97.576,30.156],[-97.572,30.156],[-97.572,30.16],[-97.576,30.16],[-97.576,30.156]]]}}"""
