/*
 * Checks that the explore banner's button, shown on the My maps tab once a Pro user's backend map
 * is listed, starts an ACTION_VIEW intent whose data is the sample maps gallery URL.
 */
package com.garritix.android.ui.dashboard

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.garritix.android.R
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SampleMapsTest : DashboardJobTest() {

    @Test
    fun theExploreBannerUnderTheMapsOpensTheSampleMapsGallery() {
        val dashboard = signIn(plan = "pro") { backendMap("Creek") }
        dashboard.tab(R.id.myMaps)
        shows("Creek")

        compose.onNode(hasText(text(R.string.explore_sample_maps_view_banner_button_text))).performClick()
        var opened: Intent? = null
        // Polls until an activity start is recorded and keeps that intent in opened for the checks
        // below.
        waitFor { shadowOf(dashboard).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(text(R.string.sample_maps_gallery_url), opened!!.dataString)
    }
}
