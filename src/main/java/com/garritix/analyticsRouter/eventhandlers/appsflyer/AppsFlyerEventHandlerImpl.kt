/*
 * Forwards analytics events and the current user's id to AppsFlyer through the wrapper. Events
 * reach handleEvent through the processor built from eventEmitter. A coroutine started in init
 * collects userDataEmitter and passes each emitted user id to the wrapper.
 */
package com.garritix.analyticsRouter.eventhandlers.appsflyer

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventHandler
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventHandlerType
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventProcessor
import com.garritix.analyticsRouter.user.AnalyticsUserData
import com.garritix.network.service.links.AppsFlyerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AppsFlyerEventHandlerImpl(
    private val appsFlyerWrapper: AppsFlyerWrapper,
    scope: CoroutineScope,
    override val eventEmitter: Flow<AnalyticsEvent>,
    override val userDataEmitter: Flow<AnalyticsUserData?>,
): AnalyticsEventHandler {

    override val type: AnalyticsEventHandlerType = AnalyticsEventHandlerType.APPS_FLYER

    /**
     * Property initializers and init blocks run in declaration order, so the processor exists
     * before the user-data collector is launched.
     */
    override val processor = AnalyticsEventProcessor(
        eventEmitter = eventEmitter,
        type = type,
        scope = scope,
        handleEvent = this::handleEvent
    )

    init {
        scope.launch {
            // Collects for as long as scope is active, and every emission, including null,
            // replaces the customer user id.
            userDataEmitter.collect { setUserData(it) }
        }
    }

    override fun handleEvent(analyticsEvent: AnalyticsEvent) {
        appsFlyerWrapper.logEvent(
            name = analyticsEvent.name,
            attributes = analyticsEvent.attributes
        )
    }

    fun getAppsFlyerId(): String? {
        return appsFlyerWrapper.getAppsFlyerUID()
    }

    internal fun setUserData(userData: AnalyticsUserData?) {
        // A null user or a null userId becomes an empty string, so a later null emission replaces
        // the earlier id instead of leaving it set.
        val userId = userData?.userId?.toString() ?: ""
        appsFlyerWrapper.setCustomerUserID(userId)
    }
}
