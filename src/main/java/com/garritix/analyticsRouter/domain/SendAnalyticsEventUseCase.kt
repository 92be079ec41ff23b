/*
 * Sends an analytics event through the injected router client and then passes it to LogEvent. If
 * sendEvent throws, the logging step is skipped.
 */
package com.garritix.analyticsRouter.domain

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.utils.LogEvent
import javax.inject.Inject

class SendAnalyticsEventUseCase @Inject constructor(
    private val analyticsEventRouterClient: AnalyticsEventRouterClient
) {
    operator fun invoke(analyticsEvent: AnalyticsEvent) {
        analyticsEventRouterClient.sendEvent(analyticsEvent)
        LogEvent(analyticsEvent)
    }
}
