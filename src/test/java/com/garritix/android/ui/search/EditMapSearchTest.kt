package com.garritix.android.ui.search

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.garritix.android.R
import com.garritix.android.ui.map.edit.EditMapJobTest
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

class EditMapSearchTest : EditMapJobTest() {

    @Test
    fun aProUserSearchesOnTheirMapAndThePickedParcelShowsAndIsKeptAsARecentSearch() {
        val editMap = openMap("North Pasture")
        val field = openSearch()

        // A misspelt street finds nothing on the backend; the right one finds its two parcels.
        compose.onNode(field).performTextInput("Pecan Holow")
        shows(text(R.string.no_results))
        compose.onNode(field).performTextClearance()
        compose.onNode(field).performTextInput("Pecan Hollow")
        shows("77 Pecan Hollow Ln")
        shows("120 Pecan Hollow Ln")

        // The chosen parcel: the map goes there and shows its card, with the owner a Pro plan shows.
        compose.onNodeWithText("120 Pecan Hollow Ln").performClick()
        shows("Walter and June Harris")
        val center = editMap.mapView().mapboxMap.cameraState.center
        assertEquals(listOf(-97.57, 30.162), listOf(center.longitude(), center.latitude()).map { Math.round(it * 1000) / 1000.0 })

        // The search is kept on the phone with the words that found it.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("SearchDatabase").path, null, SQLiteDatabase.OPEN_READONLY)
        db.rawQuery("SELECT title, query_term FROM recent_search", null).use {
            it.moveToFirst()
            assertEquals(listOf("120 Pecan Hollow Ln", "Pecan Hollow"), listOf(it.getString(0), it.getString(1)))
            assertEquals(1, it.count)
        }
    }

    @Test
    fun typedCoordinatesShowTheirPointAndTheMapGoesThere() {
        val editMap = openMap("North Pasture")
        val field = openSearch()

        // With no recent searches, the list opens on its Suggestions heading.
        shows(text(R.string.suggestions_title))
        // The coordinates suggestion searches its example pair: a point in place of the suggestions.
        compose.onNodeWithText(text(R.string.suggestion_coordinates)).performClick()
        waitOnClock { compose.onAllNodes(hasText(text(R.string.suggestion_coordinates))).fetchSemanticsNodes().isEmpty() }
        shows(text(R.string.result_point))
        compose.onNode(field).performTextClearance()

        // Coordinates that cannot be read (a latitude of 95°) are refused on the phone; a pair that can shows as a point.
        compose.onNode(field).performTextInput("95.5, -97.5")
        shows(text(R.string.results_error_coordinate_parsing))
        compose.onNode(field).performTextClearance()
        compose.onNode(field).performTextInput("30.165 -97.58")
        shows(text(R.string.result_point))
        compose.onNodeWithText("30.165, -97.58").performClick()

        // The map goes to the point, and its card shows it as a location.
        waitOnClock { compose.onAllNodes(hasText(text(R.string.location_title))).fetchSemanticsNodes().isNotEmpty() }
        val center = editMap.mapView().mapboxMap.cameraState.center
        assertEquals(listOf(-97.58, 30.165), listOf(center.longitude(), center.latitude()))
    }

    @Test
    fun theSearchsBackAndThePhonesBackCloseItOntoTheMap() {
        val editMap = openMap("North Pasture")
        fun closedOntoTheMap() = waitFor {
            editMap.binding!!.run { !searchComposeView.isShown && mapToolbarComposeView.isShown } && !editMapActivity.isFinishing
        }

        // The search opens on its list (its Suggestions), whose Back, left of the field, closes it onto the map.
        val field = openSearch()
        shows(text(R.string.suggestions_title))
        val left = compose.onNode(field).fetchSemanticsNode().boundsInWindow.left
        touch(editMapActivity, compose.onNode(hasClickAction() and SemanticsMatcher("left of the field") {
            (it.root as ViewRootForTest).view.isShown && it.boundsInWindow.right <= left
        }))
        closedOntoTheMap()

        // The phone's Back closes it too, and the map stays.
        openSearch()
        @Suppress("DEPRECATION") editMapActivity.onBackPressed()
        compose.waitForIdle()
        closedOntoTheMap()
    }

    /** The search icon of the map's toolbar: the list opens; its field. */
    private fun openSearch(): SemanticsMatcher {
        compose.onNodeWithContentDescription(text(R.string.search)).performClick()
        val field = searchBar and hasSetTextAction()
        compose.waitUntil(10_000) { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        return field
    }

    /** The search bar's field that shows (the dashboard's, behind, lies in a view that is gone). */
    private val searchBar = hasImeAction(ImeAction.Search) and SemanticsMatcher("laid out") { it.size.width > 0 }

    private fun shows(text: String) = waitOnClock { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
}
