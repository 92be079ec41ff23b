/*
 * Tests the options menu on My maps items. Sharing one map starts a chooser whose text holds that
 * map's slug. Deleting another map removes it from the backend and from the list. optionsOf opens
 * an item's menu through the menu icon's content description, inside the item that shows the name.
 */
package com.garritix.android.ui.dashboard

import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.backend.MapRec
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MapOptionsTest : DashboardJobTest() {

    private fun optionsOf(name: String) =
        compose.onNode(hasContentDescription(text(R.string.dashboard_item_menu)) and hasAnyAncestor(hasText(name))).performClick()

    @Test
    fun aMapIsSharedByItsLinkAndAnotherIsDeletedFromTheBackend() {
        // lateinit lets the setup block passed to signIn assign records that the test body reads
        // later.
        lateinit var creek: MapRec
        lateinit var barn: MapRec
        val dashboard = signIn(plan = "pro") { creek = backendMap("Creek"); barn = backendMap("Barn") }
        dashboard.tab(R.id.myMaps)
        waitFor { dashboard.myMapsNames().sorted() == listOf("Barn", "Creek") }

        optionsOf("Creek")
        compose.onNode(hasText(text(R.string.share_map))).performClick()
        // The chooser wraps the share intent, which it carries as EXTRA_INTENT together with the
        // text.
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text doubles as the failure message, so a failure shows what was shared.
        assertTrue(shared, shared.contains(creek.slug))

        optionsOf("Barn")
        compose.onNode(hasText(text(R.string.delete_map_dashboard))).performClick()
        compose.onNode(hasText(text(R.string.yes_delete))).performClick()
        // Polls under the maps lock until Barn's id is gone from the backend's maps.
        waitFor { synchronized(server.maps) { barn.id !in server.maps.maps } }
        waitFor { dashboard.myMapsNames() == listOf("Creek") }
    }
}
