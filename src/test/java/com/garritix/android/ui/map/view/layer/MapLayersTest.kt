package com.garritix.android.ui.map.view.layer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.R
import com.garritix.android.db.converters.CustomZoomsListConverter
import com.garritix.android.db.converters.StringArrayListConverter
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.ui.account.fragment
import com.garritix.android.ui.dashboard.homeMap
import com.garritix.android.ui.dashboard.homemap.HomeMapJobTest
import com.garritix.database.model.map.layer.basemap.CustomZoomEntity
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapLayersTest : HomeMapJobTest() {

    @Test
    fun theLayersSheetSwitchesTheHomeMapsBasemapAndTurnsAnOverlayOn() {
        openHomeMap()
        val style = { mapView.mapboxMap.getStyle()!! }
        waitFor { mapView.mapboxMap.getStyle()?.styleLayerExists("mb_outdoors") == true }
        assertFalse(style().styleLayerExists("towns-circle"))

        // The layers button, touched, opens the sheet; it lists the backend's basemaps and overlays.
        dashboard.findViewById<View>(R.id.buttonLayers)!!.touch()
        waitFor { item("Satellite") != null && item("Towns") != null }
        assertEquals(listOf("Outdoors", "Satellite", "Parcel boundaries", "Towns", "FEMA floodplain"), labels(dashboard.findViewById(R.id.mapLayersBottomSheet)!!))

        // Satellite, Towns and the FEMA floodplain chosen: the map shows them, and the home map keeps them for the next start.
        item("Satellite")!!.performClick()
        item("Towns")!!.performClick()
        item("FEMA floodplain")!!.performClick()
        waitFor { style().styleLayerExists("mb_satellite_streets") && style().styleLayerExists("towns-circle") && style().styleLayerExists("floodplain-fill") }
        assertFalse(style().styleLayerExists("mb_outdoors"))
        assertEquals("mb_satellite_streets", app.cacheProvider.get(CacheKeys.HOME_MAP_BASE_LAYER, String::class.java))
        assertTrue("points_of_interest" in StringArrayListConverter.deserialize(app.cacheProvider.get(CacheKeys.HOME_MAP_OVERLAYS, String::class.java)))

        // The floodplain's data drawn: a tap within its zone shows the zone's row in the parcel card.
        zoomTo(RANCH)
        press(RANCH)
        shows("AE", substring = false)

        // The card's four tabs (its first nodes of their names, as the overview's category cards repeat them), touched
        // in turn through the window: each shows its own page.
        mapOf("Property" to "Who owns what", "Places" to "Towns nearby", "Water" to "Flood risk",
            "Parcel overview" to "1840 Cedar Creek Rd").forEach { (tab, page) ->
            touch(dashboard, compose.onAllNodes(hasText(tab, substring = false) and hasClickAction())[0])
            compose.onNodeWithText(page, substring = true).assertIsDisplayed()
        }

        // The phone's Back, then at once a tap on the next parcel: its info, come as the card closes, shows in a card.
        @Suppress("DEPRECATION") dashboard.onBackPressed()
        press(Point.fromLngLat(-97.570, 30.158))
        waitFor {
            homeMap(dashboard).parcelSelectionViewModel.parcelSelected.value?.parcelInfoAddress == "1902 Cedar Creek Rd"
        }
        compose.onNodeWithText("1902 Cedar Creek Rd", substring = true).assertIsDisplayed()

        // A tap on a town of the Towns overlay (Cedar Creek): its card shows the town's rows, not only the tap's coordinates.
        @Suppress("DEPRECATION") dashboard.onBackPressed()
        Point.fromLngLat(-97.5006, 30.0874).let { zoomTo(it); press(it) }
        shows("Points of Interest", substring = false)
        shows("Cedar Creek", substring = false)
    }

    @Test
    fun theLayersButtonTouchedAgainClosesTheLayersSheet() {
        openHomeMap()
        dashboard.findViewById<View>(R.id.buttonLayers)!!.touch()
        waitFor { item("Satellite") != null }
        dashboard.findViewById<View>(R.id.buttonLayers)!!.touch()
        waitOnClock { dashboard.fragment<MapLayersBottomSheetFragment>() == null }
    }

    @Test
    fun the3DButtonTiltsTheHomeMapOverRemoteConfigsTerrainAndShowsTheGestureTips() {
        openHomeMap()
        dashboard.findViewById<View>(R.id.button3DLayout)!!.performClick()

        // Remote Config's defaults: pitch 60, exaggeration 1.5; the sky over the terrain; the tips the first time.
        shows(text(R.string.gesture_pinch_title))
        val style = mapView.mapboxMap.getStyle()!!
        assertEquals(60.0, mapView.mapboxMap.cameraState.pitch, 0.0)
        assertEquals(1.5, style.terrain!!.exaggeration!!, 0.0)
        assertTrue(style.styleLayerExists("sky-layer-land-id"))

        // Off again: flat, no terrain.
        dashboard.findViewById<View>(R.id.button3DLayout)!!.performClick()
        waitFor { mapView.mapboxMap.cameraState.pitch == 0.0 }
        assertEquals(null, style.terrain)
    }

    @Test
    fun aBasemapsZoomListStoredAsNullReadsBackEmpty() {
        assertEquals(emptyList<CustomZoomEntity>(), CustomZoomsListConverter.deserialize(CustomZoomsListConverter.serialize(null)))
    }

    /** The sheet's row (a basemap or an overlay) labelled [name]. */
    private fun item(name: String): View? =
        dashboard.findViewById<View>(R.id.mapLayersBottomSheet)?.let { rows(it) }?.firstOrNull { it.findViewById<TextView>(R.id.labelText)!!.text == name }

    private fun rows(view: View): List<View> = when {
        view.findViewById<View>(R.id.labelText) != null && view.parent is RecyclerView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun labels(sheet: View) = rows(sheet).filter { it.isShown }.map { it.findViewById<TextView>(R.id.labelText)!!.text.toString() }
}
