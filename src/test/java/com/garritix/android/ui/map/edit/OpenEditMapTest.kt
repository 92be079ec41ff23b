package com.garritix.android.ui.map.edit

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import com.garritix.android.R
import com.garritix.android.ui.dashboard.homemap.zoomTo
import com.garritix.backend.Plan
import com.garritix.testing.drag
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OpenEditMapTest : EditMapJobTest() {

    @Test
    fun aMapTappedInMyMapsOpensOnTheEditMapWithItsToolsAndLayers() {
        val editMap = openMap("North Pasture")
        val map = backendMap("North Pasture")
        assertEquals(map.id to "Texas", editMap.viewModel.mapEntity!!.run { id to state })
        compose.onNodeWithText(text(R.string.button_add_items)).assertExists()
        // Parcel mode's Back shows only with a parcel's card.
        assertFalse(editMap.binding!!.buttonBack.isShown)
        // One Locate: the edit map's own; the bottom buttons' Locate, wired only on the home and shared maps, is hidden.
        assertEquals(listOf(true, false), editMap.binding!!.run { listOf(buttonMyLocationEditMap, bottomButtonsContainer.buttonMyLocation) }.map { it.isShown })

        // Moving the map opens no photo camera.
        editMap.mapView().mapboxMap.setCamera(CameraOptions.Builder().zoom(12.0).build())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(editMap.viewModel.cameraState.value)

        // The bottom toolbar's Layers, touched, opens the layers sheet over the map.
        touch(editMapActivity, compose.onNodeWithText(text(R.string.button_layers)))
        waitFor { editMapActivity.findViewById<View>(R.id.mapLayersBottomSheet) != null }
        // Its hi-res lock, touched, offers the Pro user the upgrade to Premium over the map.
        shows(text(R.string.unlock_hi_res_aerial_title))
        touch(editMapActivity, compose.onNodeWithText(text(R.string.unlock_hi_res_aerial_title)))
        shows(text(R.string.hi_res_premium_promotional))
    }

    @Test
    fun aProStoreSubscriberUnlocksHiResAerialOnTheEditMapByBuyingPremium() {
        // A free user subscribes to Pro in the store on Choose a plan, then opens the map from My maps.
        val editMap = openMap(plan = null, toDashboard = { made -> subscribeToProInTheStore(made) })

        // The layers sheet's hi-res lock offers Premium, bought in the store; the upgraded sheet shows.
        server.accounts.byEmail(EMAIL)!!.storeVerifiedPlan = Plan.PREMIUM
        touch(editMapActivity, compose.onNodeWithText(text(R.string.button_layers)))
        shows(text(R.string.unlock_hi_res_aerial_title))
        touch(editMapActivity, compose.onNodeWithText(text(R.string.unlock_hi_res_aerial_title)))
        click(R.string.upgrade_now_home)
        click(R.string.land_id_premium_plan_description)
        click(R.string.continue_to_checkout)
        shows(text(R.string.plan_upgraded_header))
        assertEquals(Plan.PREMIUM, server.accounts.byEmail(EMAIL)!!.plan)

        // Back on the map, its layers sheet opens again with no lock.
        click(R.string.continue_using_land_id)
        @Suppress("DEPRECATION") editMapActivity.onBackPressed()
        compose.waitForIdle()
        touch(editMapActivity, compose.onNodeWithText(text(R.string.button_layers)))
        waitFor { editMapActivity.findViewById<View>(R.id.mapLayersBottomSheet)?.isShown == true }
        compose.waitForIdle() // the sheet drawn: its lock shows until the plan's entitlements are read
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text(R.string.unlock_hi_res_aerial_title)).fetchSemanticsNodes().isEmpty() }
        // The phone's Back closes it: the side buttons (3D, Fit, Layers, Locate) show again.
        @Suppress("DEPRECATION") editMapActivity.onBackPressed()
        waitFor { editMap.binding!!.bottomButtonsContainer.root.isShown }
    }

    @Test
    fun aMapWithFeaturesOpensFramedOnThemAndAPanAndAZoomMoveIt() {
        // A pasture, a panoramic point and a fence, saved on the backend with the map.
        val editMap = openMap(features = """[${feature(1, "polygons", "Polygon", "[[[-97.58,30.15],[-97.57,30.15],[-97.57,30.16],[-97.58,30.15]]]")},
            ${feature(11, "icons", "Point", "[-97.565,30.165]")}, ${feature(2, "polylines", "LineString", "[[-97.585,30.145],[-97.575,30.145]]")}]""")

        // The camera frames the three, each drawn by its tool's layer.
        val shown = mapOf(1 to (-97.572 to 30.152), 11 to (-97.565 to 30.165), 2 to (-97.58 to 30.145))
        waitFor { shown.all { (tool, at) -> editMap.featuresAt(at.first, at.second).any { f -> f.layers.any { "-tool-$tool-" in it } } } }
        assertTrue(shown.values.all { (lng, lat) -> editMap.viewModel.visibleBounds.holds(lng, lat) })

        // A tap on the panoramic point: its sheet shows the banner that sends the user to the web; Back closes it.
        editMap.tap(-97.565, 30.165)
        shows(text(R.string.pano_point_banner_content))
        @Suppress("DEPRECATION") editMapActivity.onBackPressed()
        compose.waitForIdle()

        // A drag pans the map, and it stays where the finger left it; then a zoom.
        val map = editMap.mapView().mapboxMap
        val framed = map.cameraState.center
        editMap.mapView().drag(150f)
        assertEquals(framed.latitude(), map.cameraState.center.latitude(), 1e-9)
        assertTrue(map.cameraState.center.longitude() < framed.longitude() - 0.001)
        val zoom = map.cameraState.zoom
        editMap.mapView().zoomTo(map.cameraState.center, zoom + 1)
        assertEquals(zoom + 1, map.cameraState.zoom, 1e-9)
    }

    @Test
    fun aMapReopenedFromMyMapsShowsItWhereTheUserLeftIt() {
        val editMap = openMap(features = "[${feature(1, "polygons", "Polygon", "[[[-97.58,30.15],[-97.57,30.15],[-97.57,30.16],[-97.58,30.15]]]")}]")
        // A tap on the pasture opens its sheet; the toolbar's back arrow, as the phone's Back, collapses it, then hides it.
        editMap.tap(-97.572, 30.152)
        waitFor { editMap.viewModel.mapToolInstanceBottomSheetState.value.isVisible }
        val arrow = compose.onNodeWithContentDescription(text(R.string.back))
        repeat(2) { touch(editMapActivity, arrow) }
        assertFalse(editMap.viewModel.mapToolInstanceBottomSheetState.value.isVisible || editMapActivity.isFinishing)

        // Then the arrow leaves the map.
        editMap.mapView().zoomTo(Point.fromLngLat(-97.574, 30.158), 13.5)
        touch(editMapActivity, arrow)
        assertTrue(editMapActivity.isFinishing)
        end(editMapActivity)

        // Reopened from My maps, the map is where the user left it, not fitted to its state.
        assertEquals(13.5, openFromMyMaps().mapView().mapboxMap.cameraState.zoom, 1e-6)
    }

    /** A feature of the toolbox's tool [toolId] (of [type]) as the app saves it: its [geometry] type and [coordinates]. */
    private fun feature(toolId: Int, type: String, geometry: String, coordinates: String) =
        """{"type":"Feature","geometry":{"type":"$geometry","coordinates":$coordinates},"properties":{"toolId":$toolId,"toolType":"$type","visibility":true}}"""
}
