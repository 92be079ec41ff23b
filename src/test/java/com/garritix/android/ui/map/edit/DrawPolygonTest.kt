package com.garritix.android.ui.map.edit

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import com.garritix.android.R
import com.garritix.android.domain.map.common.AddArrowInstanceUseCase
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.testing.waitFor
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.math.cos
import kotlin.math.hypot

class DrawPolygonTest : EditMapJobTest() {

    @Test
    fun aPastureDrawnOnTheMapIsSavedAndSyncedToTheBackendOnceTheMapIsLeft() {
        val editMap = openMap("North Pasture")

        // Add items, the Pasture tool and a tap on each corner: two make no shape, so Done stays off; the third, then Done.
        val corners = listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16)
        pickTool("Pasture")
        corners.take(2).forEach { (lng, lat) -> editMap.drawAt(lng, lat) }
        compose.onNodeWithText(text(R.string.done)).assertIsNotEnabled()
        editMap.drawAt(corners[2].first, corners[2].second)
        pressDone()
        waitFor { editMap.viewModel.mapEntity?.geoJson?.isNotEmpty() == true }
        assertEquals(GeometryTypeEntity.POLYGON, editMap.viewModel.mapEntity!!.geoJson.single().geometryEntity?.type)

        // Back off the map: on the network the phone started with, the backend holds the pasture with its closed ring.
        val sent = sentFeature(editMap)
        assertEquals("Pasture", sent.getAsJsonObject("properties").get("name").asString)
        assertPoints(corners + corners.first(), sent.getAsJsonObject("geometry").getAsJsonArray("coordinates")[0].asJsonArray)
    }

    @Test
    fun aCircleDrawnWithTheRadiusToolIsSyncedAsARingAroundItsCentre() {
        val editMap = openMap("North Pasture")

        // The Radius tool: a tap on the centre (its knob shows), one on the edge 0.002° east, and Done.
        pickTool("Radius")
        editMap.drawAt(-97.574, 30.158)
        editMap.tap(-97.572, 30.158)
        pressDone()

        // The backend holds a closed ring whose every vertex lies as far from the centre as the edge tapped.
        val sent = sentFeature(editMap)
        assertEquals("circle_polygons", sent.getAsJsonObject("properties").get("toolType").asString)
        val ring = sent.getAsJsonObject("geometry").getAsJsonArray("coordinates")[0].asJsonArray.map { it.asJsonArray.map { c -> c.asDouble } }
        assertEquals(ring.first(), ring.last())
        val east = cos(Math.toRadians(30.158))
        ring.forEach { (lng, lat) -> assertEquals(0.002 * east, hypot((lng + 97.574) * east, lat - 30.158), 2e-5) }
    }

    @Test
    fun aDirectionLineShowsAnArrowAtItsEndAndIsSyncedAsTheLineAlone() {
        val editMap = openMap("North Pasture")

        // The Direction tool, a tap at each end and Done: the map shows the line's arrow at its end.
        pickTool("Direction")
        val ends = listOf(-97.576 to 30.156, -97.572 to 30.158)
        ends.forEach { (lng, lat) -> editMap.drawAt(lng, lat) }
        pressDone()
        waitFor {
            compose.waitForIdle()
            editMap.featuresAt(-97.572, 30.158).any { f -> f.layers.any { it.startsWith(AddArrowInstanceUseCase.ARROW_LAYER_PREFIX) } }
        }

        // The backend holds the line and no arrow (the phone draws it from the line's tool).
        val sent = sentFeature(editMap)
        assertEquals("LineString", sent.getAsJsonObject("geometry").get("type").asString)
        assertPoints(ends, sent.getAsJsonObject("geometry").getAsJsonArray("coordinates"))
    }

    @Test
    fun aPanoramicPointIsLockedWithoutItsPlanAndItsTouchOffersPro() {
        openMap("North Pasture", plan = null)

        // Add items: on the free plan the Panoramic Point tool is locked; a touch on it offers Pro's panoramic views.
        click(R.string.button_add_items)
        shows("Panoramic Point", substring = false)
        touch(editMapActivity, compose.onNodeWithText("Panoramic Point"))
        shows(text(R.string.land_id_pro_add_panoramic))
    }

    @Test
    fun aPanoramicPointDrawnOnProShowsItsBanner() {
        val editMap = openMap("North Pasture")

        // The Panoramic Point tool, a tap on the map and Done: the point's sheet shows the banner that sends the user to the web.
        pickTool("Panoramic Point")
        editMap.tap(-97.574, 30.158)
        pressDone()
        shows(text(R.string.pano_point_banner_content))
    }

    private fun assertPoints(expected: List<Pair<Double, Double>>, sent: JsonArray) {
        assertEquals(expected.size, sent.size())
        expected.zip(sent.map { it.asJsonArray }).forEach { (point, sentPoint) ->
            assertEquals(point.first, sentPoint[0].asDouble, 1e-5)
            assertEquals(point.second, sentPoint[1].asDouble, 1e-5)
        }
    }
}
