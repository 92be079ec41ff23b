/*
 * Fans each event out to the Firebase, LandId and AppsFlyer handlers through one shared flow. It
 * also passes user data through a state flow that the Amplitude handler receives as well.
 * sendEvent emits asynchronously on the injected scope, and setUserData replaces the current
 * value, so handlers see only the latest. The handlers are built in field order during
 * construction, and LandId asks the Amplitude handler for device and session ids whenever it needs
 * them.
 */
package com.garritix.analyticsRouter

import android.content.Context

import com.garritix.analyticsRouter.eventhandlers.amplitude.AmplitudeAnalyticsEventHandlerImpl
import com.garritix.analyticsRouter.eventhandlers.appsflyer.AppsFlyerEventHandlerImpl
import com.garritix.analyticsRouter.eventhandlers.firebase.FirebaseAnalyticsEventHandlerImpl
import com.garritix.analyticsRouter.eventhandlers.landid.LandIdAnalyticsEventHandlerImpl
import com.garritix.analyticsRouter.eventhandlers.landid.di.LandIdAnalyticsEventHandlerFactory
import com.garritix.analyticsRouter.user.AnalyticsUserData
import com.garritix.network.service.links.AppsFlyerWrapper

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Singleton
class AnalyticsEventRouterClientImpl @Inject constructor(
    private val scope: CoroutineScope,
    landIdAnalyticsEventHandlerFactory: LandIdAnalyticsEventHandlerFactory,
    @Named("AmplitudeApiKey")
    amplitudeApiKey: String,
    appsFlyerWrapper: AppsFlyerWrapper,
    context: Context
) : AnalyticsEventRouterClient {
    /**
     * MIN_BATCH = 3 is passed to the LandId handler as its minimum batch size.
     */
    companion object {
        private const val MIN_BATCH = 3
        const val USER_ID = "user_id"
    }

    /**
     * Keeps the last 10 events for replay to any later collector, plus 10 more buffered slots. If
     * subscribers fall behind past those 20 slots, emit suspends instead of dropping events. With
     * no subscribers, emit does not suspend, and only the newest 10 events are kept.
     */
    private val _eventEmitter = MutableSharedFlow<AnalyticsEvent>(
        replay = 10,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    private val eventEmitter = _eventEmitter.asSharedFlow()

    /**
     * Stays null until setUserData runs. As a StateFlow it keeps only the latest value and does
     * not emit a value equal to the current one.
     */
    private val _userDataEmitter = MutableStateFlow<AnalyticsUserData?>(null)
    private val userDataEmitter = _userDataEmitter.asStateFlow()

    /**
     * Firebase and AppsFlyer receive both flows, while Amplitude receives only user data and no
     * event flow.
     */
    private val firebaseAnalyticsEventHandlerImpl = FirebaseAnalyticsEventHandlerImpl(
        eventEmitter = eventEmitter,
        userDataEmitter = userDataEmitter,
        scope = scope
    )

    private val amplitudeAnalyticsEventHandlerImpl = AmplitudeAnalyticsEventHandlerImpl(
        context = context,
        apiKey = amplitudeApiKey,
        userDataEmitter = userDataEmitter,
        scope = scope
    )

    /**
     * Declared after the Amplitude handler, so that field is set before these lambdas can run.
     * Each call asks Amplitude for the current device and session id instead of copying them once.
     */
    private val landIdAnalyticsEventHandlerImpl = landIdAnalyticsEventHandlerFactory.create(
        eventEmitter = eventEmitter,
        userDataEmitter = userDataEmitter,
        minBatchSize = MIN_BATCH,
        getDeviceId = { amplitudeAnalyticsEventHandlerImpl.getDeviceId() },
        getSessionId = { amplitudeAnalyticsEventHandlerImpl.getSessionId() }
    )

    private val appsFlyerEventHandlerImpl = AppsFlyerEventHandlerImpl(
        appsFlyerWrapper = appsFlyerWrapper,
        scope = scope,
        eventEmitter = eventEmitter,
        userDataEmitter = userDataEmitter
    )

    /**
     * Launching returns at once; if the buffer is full, the suspended emit waits inside the
     * coroutine, not in the caller.
     */
    override fun sendEvent(analyticsEvent: AnalyticsEvent) {
        scope.launch {
            _eventEmitter.emit(analyticsEvent)
        }
    }

    override fun setUserData(userData: AnalyticsUserData) {
        // update ignores the previous value here, so this simply replaces it.
        _userDataEmitter.update { userData }
    }

    override fun setCustomRuntimeProperty(property: CustomRuntimeProperty, value: Any) {
        // The value is turned into a string with toString and reaches Firebase only. For example,
        // SHARED_MAP_SLUG with "abc" sets the key "Map" to "abc".
        firebaseAnalyticsEventHandlerImpl.setCustomKey(property.propertyName, value.toString())
    }

    /**
     * Read afresh from the AppsFlyer handler on every access.
     */
    override val appsFlyerId: String?
        get() = appsFlyerEventHandlerImpl.getAppsFlyerId()
}
