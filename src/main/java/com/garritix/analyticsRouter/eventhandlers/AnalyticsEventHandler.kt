/*
 * Contract for one analytics destination: it declares its handler type, exposes streams of events
 * and user data, and owns a processor that routes matching events into handleEvent.
 */
package com.garritix.analyticsRouter.eventhandlers

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.user.AnalyticsUserData
import kotlinx.coroutines.flow.Flow

internal interface AnalyticsEventHandler {

    val type: AnalyticsEventHandlerType

    val eventEmitter: Flow<AnalyticsEvent>
    val userDataEmitter: Flow<AnalyticsUserData?>

    val processor: AnalyticsEventProcessor

    fun handleEvent(analyticsEvent: AnalyticsEvent)
}
