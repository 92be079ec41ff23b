/*
 * Tests the My maps list against the backend. The root lists two maps and a folder, and opening
 * the folder lists its two maps and titles the list. A search with no match shows the no-results
 * empty state. The sort sheet closes when a sort's radio button is touched.
 */
package com.garritix.android.ui.dashboard

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.R
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MyMapsTest : DashboardJobTest() {

    @Test
    fun theBackendsMapsAndFoldersAreListedAFolderOpensWithItsMapsAndASearchWithoutAMatchSaysSo() {
        val dashboard = signIn(plan = "pro") {
            // The backend numbers maps and folders apart: the folder and its first map share an id.
            backendFolder("Pastures").let { backendMap("North field", folder = it, id = it.id); backendMap("South field", folder = it) }
            backendMap("Creek")
            backendMap("Barn")
        }
        dashboard.tab(R.id.myMaps)
        shows("Creek")
        // The names are sorted first, because this checks which names appear and not their order.
        waitFor { dashboard.myMapsNames().sorted() == listOf("Barn", "Creek", "Pastures") }

        compose.onNode(hasText("Pastures")).performClick()
        shows("North field")
        waitFor { dashboard.myMapsNames().sorted() == listOf("North field", "South field") }
        assertEquals("Pastures", dashboard.myMaps().requireView().findViewById<TextView>(R.id.listTitle)!!.text.toString())

        // A search that matches nothing: the list's empty state says so.
        val search = compose.onAllNodes(hasSetTextAction())
        // Several editable nodes may exist; the index picked is the first one that passes
        // assertIsDisplayed, and runCatching turns a failed assertion into a skip.
        search[search.fetchSemanticsNodes().indices.first { runCatching { search[it].assertIsDisplayed() }.isSuccess }].performTextInput("Silo")
        val empty = dashboard.myMaps().requireView().findViewById<View>(R.id.emptyView)!!
        // Each poll advances one Compose frame under the test clock, and it ends only when the
        // empty view shows with the no-results title.
        waitFor { compose.mainClock.advanceTimeByFrame(); empty.isShown && empty.findViewById<TextView>(R.id.title)!!.text == text(R.string.no_results) }
        waitFor { dashboard.myMapsNames().isEmpty() }

        // The sort sheet: a touch on a sort's radio reaches its row, which sorts and closes the sheet.
        dashboard.myMaps().requireView().findViewById<View>(R.id.buttonFilters)!!.touch()
        val sorts = dialogView<RecyclerView>(R.id.recyclerView)
        // Position 1 is the second sort row, and its holder exists only once the list has laid it
        // out.
        waitFor { sorts.findViewHolderForAdapterPosition(1) != null }
        sorts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.radioButton)!!.touch()
        // Checked at once, with no wait after the touch.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
