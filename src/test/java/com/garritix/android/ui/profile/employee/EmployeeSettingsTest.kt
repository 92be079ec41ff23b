/*
 * Checks that an employee who turns on self-subscription management is shown the Google Play text
 * on the subscription page, and that its manage button opens the Play subscriptions address.
 */
package com.garritix.android.ui.profile.employee

import com.garritix.android.R
import com.garritix.featureflag.FeatureFlagCodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class EmployeeSettingsTest : EmployeeTest() {

    @Test
    fun anEmployeeTurnsSelfManagementOnAndTheSubscriptionLeadsToGooglePlay() {
        val dashboard = openEmployeeProfile()
        turnOn(FeatureFlagCodes.SELF_SUBSCRIPTION_MANAGEMENT)

        // The plan was bought on Google Play (the backend's subscription source): the page leads there.
        click(R.string.subscription)
        shows(text(R.string.manage_your_subscription_google_play))
        click(R.string.manage_subscription)
        // The intent the dashboard started on the button's click is compared by its data only.
        assertEquals(text(R.string.play_store_subscriptions_url), shadowOf(dashboard).nextStartedActivity.dataString)
    }
}
