/*
 * Checks that a Pro user who is added to a Premium owner's team on the backend can switch to that
 * team from the profile. The profile is refreshed by a pull, and the team is picked in the
 * chooser. With no network the switch is refused; once the network is back it goes through. The
 * test then checks the cached team id, the plan on the profile, and the hi-res lock on the home
 * map's layers sheet.
 */
package com.garritix.android.ui.profile.teams

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.R
import com.garritix.android.helper.getCurrentTeamId
import com.garritix.android.ui.account.fragment
import com.garritix.android.ui.map.view.layer.MapLayersBottomSheetFragment
import com.garritix.android.ui.map.view.layer.MapLayersViewModel
import com.garritix.android.ui.profile.ProfileTest
import com.garritix.testing.WifiNetwork
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import com.google.android.material.R as MaterialR

class ChooseTeamTest : ProfileTest() {

    @Test
    fun aUserAddedToASecondTeamChoosesItFromTheProfileOnceOnline() {
        // Bo's team is on Premium, the user's own on Pro.
        val owner = server.accounts.create("bo@ranch.example", "Bo", "Hart", PASSWORD).also { server.setPlan(it.email, "basic-premium") }
        // The owner and the owner's Premium plan are created before sign-in, so switching teams
        // changes which plan the profile names.
        openProfile()

        // Added to Bo's team on the backend; a pull on the profile brings the second team and the header's arrow.
        server.accounts.byEmail(EMAIL)!!.memberOf[owner] = "member"
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        val chooseTeam = text(R.string.choose_team)
        // Polls for up to ten seconds until some node carries the choose-team description, since
        // the arrow appears only after the refresh lands.
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription(chooseTeam)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(chooseTeam).performClick()

        // Reassigned on every poll, because the chooser's list may not be in the view tree yet.
        // The wait also requires the second row to be bound, so both rows can be read.
        var teams: RecyclerView? = null
        waitFor {
            teams = dashboard.findViewById(R.id.teamChooserRecycler)
            teams?.adapter?.itemCount == 2 && teams?.findViewHolderForAdapterPosition(1) != null
        }
        // The rows are looked up anew on each call, not kept. single fails the test unless exactly
        // one of the two rows carries Bo's team name.
        fun boTeam() = (0 until 2).map { teams!!.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.textTeamName)!!.text == "Bo Hart's team" }

        // Without a network the switch is refused: the app says so and keeps the current team.
        val ownTeam = app.cacheProvider.getCurrentTeamId()
        // The same WifiNetwork is kept so that announce can be called on it after lose.
        val wifi = WifiNetwork(app).apply { lose() }
        boTeam().findViewById<View>(R.id.teamSelectionRadioButton)!!.touch()
        waitFor { dashboard.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString() == text(R.string.connect_to_internet) }
        assertEquals(ownTeam, app.cacheProvider.getCurrentTeamId())

        wifi.announce()
        boTeam().findViewById<View>(R.id.teamSelectionRadioButton)!!.touch()
        shows("Bo Hart's team")
        // assertEquals compares boxed values, so an Int team id would never equal the cached Long;
        // hence toLong.
        assertEquals(owner.teamId.toLong(), app.cacheProvider.getCurrentTeamId())

        // The profile shows the team's plan, and the home map's layers sheet has its hi-res aerial unlocked.
        shows("Premium", substring = false)
        dashboard.findViewById<View>(R.id.highlights)!!.performClick()
        dashboard.findViewById<View>(R.id.buttonLayers)!!.performClick()
        // Reads the sheet fragment's own MapLayersViewModel. The wait ends only on false, so a
        // missing sheet or a null value keeps it polling.
        waitFor { dashboard.fragment<MapLayersBottomSheetFragment>()?.let { ViewModelProvider(it)[MapLayersViewModel::class.java].shouldShowHiResLocked.value } == false }
    }
}
