package com.garritix.android.ui.profile.subscription

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import com.garritix.android.R
import com.garritix.android.ui.profile.ProfileTest
import org.junit.Test

class SubscriptionTest : ProfileTest() {

    @Test
    fun aPaidUserSeesTheBackendsPlanActive() {
        openProfile(plan = "pro")
        click(R.string.subscription)
        shows(text(R.string.base_plan))
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Pro").assertIsDisplayed() }.isSuccess }
        shows(text(R.string.upgrade_plan_dialog_message))
    }
}
