/*
 * Routes events from a stream to one handler type: each event whose handledBy includes that type
 * is passed to handleEvent, and the rest are dropped.
 */
package com.garritix.analyticsRouter.eventhandlers

import com.garritix.analyticsRouter.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AnalyticsEventProcessor(
    eventEmitter: Flow<AnalyticsEvent>,
    type: AnalyticsEventHandlerType,
    scope: CoroutineScope,
    handleEvent: (AnalyticsEvent) -> Unit
) {
    init {
        scope.launch {
            // Runs until the scope is cancelled or the flow completes. Because handleEvent runs
            // inside the collector, a slow handler delays the next event. For example, an event
            // handled only by FIREBASE never reaches a LAND_ID processor.
            eventEmitter.collect { event ->
                if (event.handledBy.contains(type)) handleEvent(event)
            }
        }
    }
}
