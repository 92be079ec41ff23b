/*
 * Checks that sharing a map from its edit screen opens the system chooser: the test reads the
 * chooser intent the activity started, checks its title and the share text with the map's link
 * inside it, then sends the chooser's result IntentSender with a picked app and waits for the
 * analytics event that reports the pick.
 */
package com.garritix.android.ui.map.sharesettings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.map.edit.EditMapJobTest
import com.garritix.testing.waitFor
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ShareMapTest : EditMapJobTest() {

    @Test
    fun aProUserSharesTheirMapThroughTheSystemShareSheetWithItsLinkAndTheAppPickedIsReported() {
        openMap("North Pasture")
        val map = backendMap("North Pasture")

        // The share icon of the map's toolbar: the system's share sheet, with the map's link on the
        // share domain of the backend's settings.
        compose.onNodeWithContentDescription(text(R.string.share)).performClick()
        // Robolectric's nextStartedActivity takes the next recorded start off this activity's
        // queue; here that is the chooser.
        val chooser = shadowOf(editMapActivity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(text(R.string.share_map_with_name).format("North Pasture"), chooser.getStringExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // server.base is joined to the path with no slash between them, so it must end in one.
        val link = "${server.base}share/${map.toolbox}/maps/${map.slug}/share"
        assertEquals(text(R.string.share_map_message).format("North Pasture", link), share.getStringExtra(Intent.EXTRA_TEXT))

        // The user picks an app in the sheet: the system tells the app's receiver, which reports the pick.
        @Suppress("DEPRECATION")
        val picked = chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER)!!
        // Sending this IntentSender with EXTRA_CHOSEN_COMPONENT plays the part of the system
        // telling the app which app was picked.
        picked.sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Send")), null, null)
        // The event is polled for rather than checked once, until one matches the name, the map's
        // id and the action.
        waitFor {
            Firebase.analytics.loggedEvents.any {
                it.name == "mapCard_shareCard_action" && it.params?.getString("map_id") == map.id.toString() &&
                    it.params?.getString("action") == "mobile_share_app_selected"
            }
        }
    }
}
