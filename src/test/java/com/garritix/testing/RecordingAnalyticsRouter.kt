package com.garritix.testing

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.CustomRuntimeProperty
import com.garritix.analyticsRouter.user.AnalyticsUserData

/** The analytics router is another part's; this one keeps the events that the code under test sends it. */
class RecordingAnalyticsRouter : AnalyticsEventRouterClient {
    val sent = mutableListOf<AnalyticsEvent>()

    override fun sendEvent(analyticsEvent: AnalyticsEvent) {
        sent += analyticsEvent
    }

    override fun setUserData(userData: AnalyticsUserData) = Unit
    override fun setCustomRuntimeProperty(property: CustomRuntimeProperty, value: Any) = Unit
    override val appsFlyerId: String? = null
}
