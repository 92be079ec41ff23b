package com.garritix.android.ui.map.edit

import android.view.View
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.DialogFragment
import com.garritix.android.R
import com.garritix.android.helper.toLocalizedDouble
import com.garritix.android.ui.components.input.InputView
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class EditFeatureTest : EditMapJobTest() {

    @Test
    fun aDrawnPastureGetsANoteAnotherIsDeletedAndTheSyncSendsWhatIsLeft() {
        val editMap = openMap("North Pasture")

        // A pasture drawn; its sheet opens: Edit, a note, Save.
        editMap.drawPasture(listOf(-97.576 to 30.156, -97.572 to 30.156, -97.572 to 30.16))
        click(com.garritix.ui.R.string.common_edit)
        compose.onNode(hasSetTextAction() and hasText(text(R.string.add_a_note))).performTextInput("Winter grazing")
        click(R.string.save)
        waitFor { editMap.viewModel.mapEntity?.geoJson?.singleOrNull()?.toolInstanceEntity?.properties?.get("notes") == "Winter grazing" }

        // A second pasture drawn, then deleted from its sheet once the user confirms.
        editMap.drawPasture(listOf(-97.58 to 30.15, -97.578 to 30.15, -97.578 to 30.152))
        waitFor { editMap.viewModel.mapEntity?.geoJson?.size == 2 }
        click(R.string.delete_label)
        compose.onNode(hasText(text(R.string.delete_label)) and hasAnyAncestor(isDialog())).performClick()
        compose.waitForIdle()
        waitFor { editMap.viewModel.mapEntity?.geoJson?.size == 1 }

        // A tap on the first pasture shows its sheet with the note.
        editMap.tap(-97.573, 30.157)
        shows("Winter grazing", substring = false, ms = 10_000)

        // Leaving the map saves it; the sync sends the one pasture left, with its note.
        val sent = sentFeature(editMap).getAsJsonObject("properties")
        assertEquals("Winter grazing", sent.get("notes").asString)
    }

    @Test
    fun aPastureWithAPondShowsThePerimeterOfBothShores() {
        // A pasture 0.01° a side with a pond 0.002° a side in it, saved on the backend as a GPS gives points: longitude,
        // latitude, altitude.
        fun ring(west: Double, south: Double, side: Double) = listOf(0 to 0, 1 to 0, 1 to 1, 0 to 1, 0 to 0)
            .map { (x, y) -> Point.fromLngLat(west + x * side, south + y * side) }
        val rings = listOf(ring(-97.58, 30.15, 0.01), ring(-97.576, 30.154, 0.002))
        val coordinates = rings.joinToString(",", "[", "]") { r -> r.joinToString(",", "[", "]") { "[${it.longitude()},${it.latitude()},180.5]" } }
        val editMap = openMap(features = """[{"type":"Feature","geometry":{"type":"Polygon","coordinates":$coordinates},"properties":{"toolId":1,"toolType":"polygons","visibility":true}}]""")

        // A tap on the grass opens its sheet: the perimeter is the two shores' lengths, no more.
        editMap.tap(-97.578, 30.152)
        shows(text(R.string.perimeter_feet_label))
        shows(TurfMeasurement.length(Polygon.fromLngLats(rings), "feet").toLocalizedDouble(), substring = false)
    }

    @Test
    fun aVideoLinkAddedToAVideoPointIsSyncedWithThePoint() {
        val editMap = openMap("North Pasture")

        // A video point placed; its sheet's Add video refuses a link cut short (Add off, the error shown), then takes a YouTube link.
        pickTool("Video Point")
        editMap.tap(-97.574, 30.158)
        pressDone()
        waitFor { editMap.viewModel.mapEntity?.geoJson?.size == 1 }
        compose.onNode(hasText(text(R.string.add_video)) and hasClickAction()).performClick()
        var dialog: View? = null
        waitFor { dialog = (editMap.childFragmentManager.findFragmentByTag("AddNewVideoDialog") as? DialogFragment)?.view; dialog != null }
        val (input, add, error) = listOf(R.id.videoUrlInput, R.id.buttonAdd, R.id.errorMessage).map { dialog!!.findViewById<View>(it)!! }
        (input as InputView).setText("https://youtu.be/dQw4w9")
        assertEquals(false to View.VISIBLE, add.isEnabled to error.visibility)
        input.setText("https://youtu.be/dQw4w9WgXcQ")
        assertEquals(true to View.GONE, add.isEnabled to error.visibility)
        add.touch()
        // Add saves the map on the edit map's own scope, which leaving the map cancels: the user leaves once the video is stored.
        val mapId = editMap.viewModel.mapEntity!!.id
        waitFor { runBlocking { editMap.viewModel.mapProvider.fetchMapFromDb(mapId) }!!.geoJson.singleOrNull()?.toolInstanceEntity?.videos?.isNotEmpty() == true }

        // The video's preview cannot load here (no internet beyond the backend): once its load fails, the missing-preview
        // icon leaves the thumbnail's More in view.
        val missing = com.garritix.media.R.string.missing_thumbnail
        compose.waitUntil(120_000) { compose.onAllNodesWithContentDescription(text(missing)).fetchSemanticsNodes().isNotEmpty() }
        val more = compose.onNodeWithContentDescription(text(com.garritix.media.R.string.thumbnail_action), useUnmergedTree = true)
        assertFalse(compose.onNodeWithContentDescription(text(missing)).fetchSemanticsNode().boundsInWindow.overlaps(more.fetchSemanticsNode().boundsInWindow))

        // Once the map is left, the sync sends the point with its video, read back from the phone's video table.
        val sent = sentFeature(editMap).getAsJsonObject("properties")
        assertEquals("https://youtu.be/dQw4w9WgXcQ", sent.getAsJsonArray("videos")[0].asString)
    }
}
