/*
 * Walks map creation from the My maps tab. It opens a backend folder, starts a map from the add
 * button's sheet and fills in the name. It goes through the states sheet twice: first it filters
 * and cancels, then it checks and unchecks the first row and continues. It then creates the map,
 * checks the backend record's name, folder and state, and checks that the editor opens with the
 * new map's id. Backend maps are read under the server.maps lock, the same lock that
 * DashboardJobTest's writers hold.
 */
package com.garritix.android.ui.dashboard

import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.R
import com.garritix.android.ui.components.input.InputView
import com.garritix.android.ui.map.edit.EditMapActivity
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class CreateMapTest : DashboardJobTest() {

    @Test
    fun aMapCreatedInAFolderReachesTheBackendAndOpensInTheEditor() {
        val dashboard = signIn(plan = "pro")
        val pastures = backendFolder("Pastures")
        dashboard.tab(R.id.myMaps)
        shows("Pastures")
        compose.onNode(hasText("Pastures")).performClick()
        // Waits until the view model records an opened folder, so the create that follows starts
        // from inside Pastures.
        waitFor { dashboard.myMaps().viewModel.currentFolder.value != null }

        dashboard.myMaps().requireView().findViewById<View>(R.id.addButton)!!.touch()
        dialogView<View>(R.id.createMap).performClick()
        val create = next(dashboard)
        waitFor { create.findViewById<View>(R.id.createButton) != null }
        val button = create.findViewById<View>(R.id.createButton)!!
        // No name, no map: the button waits for one.
        assertFalse(button.isEnabled)
        create.findViewById<InputView>(R.id.nameInput)!!.setText("North pasture")
        // Enabled and a click listener are both awaited, so the later performClick has something
        // to run.
        waitFor { button.isEnabled && button.hasOnClickListeners() }
        // The state row, a finger's height, opens the states sheet at a touch, its rows a thin line apart; its Cancel keeps the state.
        val state = create.findViewById<View>(R.id.buttonStateSelector)!!
        // 48dp in pixels, for example 96px at density 2.0.
        assertTrue(state.height >= 48 * app.resources.displayMetrics.density)
        state.touch()
        val states = dialogView<RecyclerView>(R.id.statesList)
        waitFor { states.childCount > 1 }
        // Exactly one pixel between the first row's bottom and the second row's top.
        assertEquals(1, states.getChildAt(1).top - states.getChildAt(0).bottom)
        // A search typed with capitals finds its state.
        dialogView<InputView>(R.id.textSearchLocation).setText("Tex")
        // Exactly one row must remain for the typed "Tex".
        waitFor { states.adapter!!.itemCount == 1 }
        dialogView<View>(R.id.cancelState).touch()
        // A row tapped twice is unchecked again: Continue keeps the state too.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        state.touch()
        // The identity check makes sure the rows tapped belong to the newly opened sheet, not to
        // the closed one.
        waitFor { dialogView<RecyclerView>(R.id.statesList).let { it !== states && it.childCount > 1 } }
        repeat(2) { dialogView<RecyclerView>(R.id.statesList).getChildAt(0).performClick() }
        dialogView<View>(R.id.saveState).touch()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        button.performClick()

        val editor = next(create) as EditMapActivity
        // single fails the test unless the backend holds exactly one map that is not lite.
        val map = synchronized(server.maps) { server.maps.maps.values.single { !it.isLite } }
        // The state must still be Texas after both the cancelled search and the row tapped twice.
        assertEquals(listOf("North pasture", pastures.id, "Texas"), listOf(map.name, map.folderId, map.fields.get("state")?.asString))
        assertEquals(map.id, editor.intent.getIntExtra("mapId", 0))
    }
}
