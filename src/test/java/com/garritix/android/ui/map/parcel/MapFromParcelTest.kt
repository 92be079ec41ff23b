package com.garritix.android.ui.map.parcel

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import com.garritix.android.R
import com.garritix.android.ui.account.shows
import com.garritix.android.ui.dashboard.homemap.HomeMapJobTest
import com.garritix.android.ui.map.edit.EditMapActivity
import com.garritix.android.ui.map.edit.EditMapFragment
import com.garritix.android.ui.map.edit.featuresAt
import com.garritix.testing.waitFor
import com.google.gson.JsonObject
import com.mapbox.turf.TurfMeasurement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MapFromParcelTest : HomeMapJobTest() {

    @Test
    fun aParcelTappedOnTheHomeMapShowsItsCardAndBecomesANewMapUnlessItsNameIsBlank() {
        openHomeMap()
        zoomTo(RANCH)

        // A tap on the ranch's parcel: its card, with the owner that a Pro plan shows, from the backend.
        press(RANCH)
        shows("Lone Oak Cattle Co")
        shows("1840 Cedar Creek Rd")

        // "Create map" on the card, then its Cancel: the frame closes.
        val title = text(R.string.create_map_from_feature_title)
        val button = { id: Int -> compose.onNode(hasText(text(id)) and hasClickAction() and hasAnySibling(hasText(title))) }
        click(R.string.create_map)
        shows(title)
        touch(dashboard, button(R.string.cancel))
        compose.waitUntil { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isEmpty() }

        // Again, a blank name created: the app refuses it, and the backend gets no map.
        click(R.string.create_map)
        shows(text(R.string.create_map_from_feature_title))
        compose.onNode(hasSetTextAction()).performTextReplacement("  ")
        touch(dashboard, button(R.string.create))
        // Frame by frame: the loader's bar runs 2 s before the create, and the message shows for a moment.
        waitFor { compose.mainClock.advanceTimeByFrame(); dashboard.shows(text(R.string.map_name_blank)) }
        assertTrue(server.maps.maps.values.all { it.isLite })

        // Again, with the parcel's address as the name: a new map on the backend, opened.
        click(R.string.create_map)
        shows(text(R.string.create_map_from_feature_title))
        touch(dashboard, button(R.string.create))
        val edit = next(dashboard) as EditMapActivity
        val created = server.maps.maps.values.single { it.name == "1840 Cedar Creek Rd" }
        assertEquals(created.id, edit.intent.getIntExtra("mapId", 0))
        assertEquals("Texas", created.fields.get("state")?.asString)

        // The new map opens on its parcel, not on the state.
        waitOnClock {
            val camera = (edit.supportFragmentManager.findFragmentById(R.id.container) as? EditMapFragment)?.viewModel?.mapboxMap?.cameraState
            camera != null && camera.zoom > 12 && TurfMeasurement.distance(camera.center, RANCH) < 0.5
        }

        // With the parcel as its boundary: the map shows it, and once the map is left the sync takes it to the backend.
        val map = (edit.supportFragmentManager.findFragmentById(R.id.container) as EditMapFragment).viewModel
        val boundary = { properties: JsonObject? -> properties?.get("code")?.asString == "custom-polygon-boundary" }
        waitOnClock {
            map.mapboxMap!!.featuresAt(-97.574, 30.158).any { boundary(it.queriedFeature.feature.properties()) }
        }
        @Suppress("DEPRECATION") edit.onBackPressed()
        end(edit)
        waitOnClock { created.geoJson.any { boundary(it.asJsonObject.getAsJsonObject("properties")) } }
    }
}
