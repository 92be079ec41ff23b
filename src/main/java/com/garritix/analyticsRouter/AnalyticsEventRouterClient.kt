/*
 * Declares what callers use to publish events, set user data, set runtime properties, and read an
 * AppsFlyer id.
 */
package com.garritix.analyticsRouter

import com.garritix.analyticsRouter.user.AnalyticsUserData

interface AnalyticsEventRouterClient {
    fun sendEvent(analyticsEvent: AnalyticsEvent)
    fun setUserData(userData: AnalyticsUserData)
    fun setCustomRuntimeProperty(property: CustomRuntimeProperty, value: Any)
    val appsFlyerId: String?
}
