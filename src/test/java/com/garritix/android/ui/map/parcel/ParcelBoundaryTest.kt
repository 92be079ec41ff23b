package com.garritix.android.ui.map.parcel

import android.view.View
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.dashboard.homemap.zoomTo
import com.garritix.android.ui.map.edit.EditMapFragment
import com.garritix.android.ui.map.edit.EditMapJobTest
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Test

/** A map's feature made from the parcel card of its edit map: one parcel's boundary, or parcels merged. */
class ParcelBoundaryTest : EditMapJobTest() {

    @Test
    fun aParcelsBoundarySetFromItsCardIsSyncedAsAPasture() {
        val editMap = openRanchParcel()
        click(R.string.create_map_boundaries)
        val ranch = listOf(listOf(-97.576, 30.156), listOf(-97.572, 30.156), listOf(-97.572, 30.16), listOf(-97.576, 30.16))
        assertEquals(ranch + listOf(ranch.first()), pastureSynced(editMap))
    }

    @Test
    fun twoParcelsMergedFromTheCardAreSyncedAsOnePasture() {
        val editMap = openRanchParcel()
        // Select more parcels, a tap on the neighbour's parcel and Create map feature. The first tap fitted the camera
        // to the ranch's parcel, which left the neighbour's off the screen: it is brought into view first.
        click(R.string.select_more_parcels)
        editMap.showRanch()
        editMap.tap(-97.570, 30.158)
        // Create map feature sends the parcels that the merge sheet lists, not those of the card's title (the tapped
        // parcel's address): it is pressed once the sheet's count reads 2.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("2", substring = false) and hasAnySibling(hasText(text(R.string.add_parcels)))).fetchSemanticsNodes().isNotEmpty() }
        click(R.string.create_map_feature)
        // One pasture over both parcels: their outer corners and the ends of the side they share.
        val corners = listOf(-97.576, -97.572, -97.568).flatMap { lng -> listOf(listOf(lng, 30.156), listOf(lng, 30.16)) }
        assertEquals(corners.toSet(), pastureSynced(editMap).toSet())
    }

    /** Both parcels in view at zoom 15. */
    private fun EditMapFragment.showRanch() = mapView().zoomTo(Point.fromLngLat(-97.572, 30.158))

    /** The map opened, Parcel boundaries turned on in the layers sheet, which Back closes, and the ranch's parcel tapped. */
    private fun openRanchParcel(): EditMapFragment {
        val editMap = openMap()
        editMap.showRanch()
        editMapActivity.findViewById<View>(R.id.buttonLayers)!!.performClick()
        val row = { ArrayList<View>().also { editMapActivity.findViewById<View>(R.id.mapLayersBottomSheet)?.findViewsWithText(it, "Parcel boundaries", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()?.parent as View? }
        waitFor { row() != null }
        row()!!.performClick()
        waitFor { editMap.viewModel.mapboxMap!!.getStyle()?.styleLayerExists("parcels-line") == true }
        @Suppress("DEPRECATION") editMapActivity.onBackPressed()
        waitFor { editMapActivity.findViewById<View>(R.id.mapLayersBottomSheet) == null }
        editMap.tap(-97.574, 30.158)
        shows("1840 Cedar Creek Rd")
        return editMap
    }

    /** The boundary sheet's Pasture, the map left and synced: the ring of the one feature that the backend holds. */
    private fun pastureSynced(editMap: EditMapFragment): List<List<Double>> {
        shows("Pasture", substring = false)
        compose.onNodeWithText("Pasture").performClick()
        compose.waitForIdle()
        val sent = sentFeature(editMap)
        assertEquals("Pasture", sent.getAsJsonObject("properties").get("name").asString)
        return sent.getAsJsonObject("geometry").getAsJsonArray("coordinates")[0].asJsonArray.map { it.asJsonArray.map { c -> c.asDouble } }
    }
}
