package com.garritix.android.ui.map.sharesettings

import android.content.Intent
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.garritix.android.R
import com.garritix.android.ui.map.edit.EditMapJobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ShareMapTest : EditMapJobTest() {

    @Test
    fun aProUserSharesTheirMapThroughTheSystemShareSheetWithItsLink() {
        openMap("North Pasture")
        val map = backendMap("North Pasture")

        // The share icon of the map's toolbar: the system's share sheet, with the map's link on the
        // share domain of the backend's settings.
        compose.onNodeWithContentDescription(text(R.string.share)).performClick()
        val chooser = shadowOf(editMapActivity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(text(R.string.share_map_with_name).format("North Pasture"), chooser.getStringExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = "${server.base}share/${map.toolbox}/maps/${map.slug}/share"
        assertEquals(text(R.string.share_map_message).format("North Pasture", link), share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
