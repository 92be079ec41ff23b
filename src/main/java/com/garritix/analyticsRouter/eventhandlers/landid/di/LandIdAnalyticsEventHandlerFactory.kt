/*
 * Dagger assisted factory that builds LandIdAnalyticsEventHandlerImpl from runtime arguments: the
 * event and user-data streams, a minimum batch size, and suppliers for the device and session ids.
 * Dagger generates the implementation and takes any other constructor dependencies from the graph.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.di

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.eventhandlers.landid.LandIdAnalyticsEventHandlerImpl
import com.garritix.analyticsRouter.user.AnalyticsUserData
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.Flow

@AssistedFactory
fun interface LandIdAnalyticsEventHandlerFactory {
    fun create(
        eventEmitter: Flow<AnalyticsEvent>,
        userDataEmitter: Flow<AnalyticsUserData?>,
        minBatchSize: Int,
        getDeviceId: () -> String,
        getSessionId: () -> Long
    ): LandIdAnalyticsEventHandlerImpl
}
