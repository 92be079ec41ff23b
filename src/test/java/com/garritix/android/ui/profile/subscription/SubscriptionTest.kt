package com.garritix.android.ui.profile.subscription

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import com.garritix.android.R
import com.garritix.android.ui.profile.ProfileTest
import org.junit.Test

class SubscriptionTest : ProfileTest() {

    @Test
    fun aPaidUserSeesTheBackendsPlanActive() {
        openProfile(plan = "pro")
        click(R.string.subscription)
        shows(text(R.string.base_plan))
        // The plan's name shown on the page (the Pro plan's sheet over the dashboard may name it too).
        compose.waitUntil(30_000) {
            val pro = compose.onAllNodesWithText("Pro")
            pro.fetchSemanticsNodes().indices.any { runCatching { pro[it].assertIsDisplayed() }.isSuccess }
        }
        shows(text(R.string.upgrade_plan_dialog_message))
    }
}
