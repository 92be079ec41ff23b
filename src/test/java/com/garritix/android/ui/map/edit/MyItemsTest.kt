package com.garritix.android.ui.map.edit

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.testing.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test

class MyItemsTest : EditMapJobTest() {

    @Test
    fun theMapFitsToADrawnPastureAndMyItemsHidesItAndNotTheGateBesideIt() {
        val editMap = openMap("North Pasture")
        val corners = listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16)
        // A pasture drawn, then a gate beside it (the Gate tool, a tap and Done); Back closes each one's sheet.
        editMap.drawPasture(corners)
        waitFor { editMap.viewModel.mapEntity?.geoJson?.size == 1 }
        @Suppress("DEPRECATION") editMap.requireActivity().onBackPressed()
        compose.waitForIdle()
        pickTool("Gate")
        editMap.tap(-97.575, 30.159)
        pressDone()
        waitFor { editMap.viewModel.mapEntity?.geoJson?.size == 2 }
        @Suppress("DEPRECATION") editMap.requireActivity().onBackPressed()
        compose.waitForIdle()

        // Map tools, Center map: the camera comes close to the pasture, which the map shows whole.
        click(R.string.button_map_tools)
        click(R.string.item_center_map)
        val map = editMap.viewModel.mapboxMap!!
        waitOnClock { map.cameraState.zoom > 12 }
        assertTrue(corners.all { (lng, lat) -> editMap.viewModel.visibleBounds.holds(lng, lat) })
        assertTrue(editMap.shown("Pasture", -97.573, 30.157) && editMap.shown("Gate", -97.575, 30.159))

        // The menu's My items lists the Pasture and Gate tools; a tap on the pasture's picture hides the pasture alone.
        editMap.binding!!.navigationView.menu.performIdentifierAction(R.id.mapLegendItem, 0)
        val item = hasText("Pasture") and hasClickAction()
        compose.waitUntil(10_000) { compose.onAllNodes(item).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Gate") and hasClickAction()).assertExists()
        compose.onNode(item).performClick()
        waitFor { editMap.viewModel.mapEntity!!.geoJson.map { it.isVisible } == listOf(false, true) }
        waitOnClock { !editMap.shown("Pasture", -97.573, 30.157) }
        assertTrue(editMap.shown("Gate", -97.575, 30.159))
    }

    /** Whether the map shows a feature named [name] at [lng], [lat]. */
    private fun EditMapFragment.shown(name: String, lng: Double, lat: Double) =
        featuresAt(lng, lat).any { f -> f.queriedFeature.feature.getStringProperty("name") == name }
}
