package com.garritix.android.ui.map.edit

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import org.junit.Assert.assertTrue
import org.junit.Test

class MyItemsTest : EditMapJobTest() {

    @Test
    fun theMapFitsToADrawnPastureAndMyItemsHidesIt() {
        val editMap = openMap("North Pasture")
        val corners = listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16)
        editMap.drawPasture(corners)
        waitFor { editMap.viewModel.mapEntity?.geoJson?.size == 1 }
        @Suppress("DEPRECATION") editMap.requireActivity().onBackPressed()
        compose.waitForIdle()

        // Map tools, Center map: the camera comes close to the pasture, which the map shows whole.
        click(R.string.button_map_tools)
        click(R.string.item_center_map)
        val map = editMap.viewModel.mapboxMap!!
        waitOnClock { map.cameraState.zoom > 12 }
        assertTrue(corners.all { (lng, lat) -> editMap.viewModel.visibleBounds.holds(lng, lat) })
        assertTrue(editMap.pastureShown())

        // The menu's My items lists the Pasture tool; a tap on its picture hides the pasture from the map.
        editMap.binding!!.navigationView.menu.performIdentifierAction(R.id.mapLegendItem, 0)
        val item = hasText("Pasture") and hasClickAction()
        compose.waitUntil(10_000) { compose.onAllNodes(item).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(item).performClick()
        waitFor { !editMap.viewModel.mapEntity!!.geoJson.single().isVisible }
        waitOnClock { !editMap.pastureShown() }
    }

    /** Whether the map shows a pasture under the drawn one's middle. */
    private fun EditMapFragment.pastureShown(): Boolean {
        val map = viewModel.mapboxMap!!
        var names = emptyList<String?>()
        map.queryRenderedFeatures(RenderedQueryGeometry(map.pixelForCoordinate(Point.fromLngLat(-97.573, 30.157))), RenderedQueryOptions(null, null)) {
            names = it.value.orEmpty().map { f -> f.queriedFeature.feature.getStringProperty("name") }
        }
        return "Pasture" in names
    }
}
