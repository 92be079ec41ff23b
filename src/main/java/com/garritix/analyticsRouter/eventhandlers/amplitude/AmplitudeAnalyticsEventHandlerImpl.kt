/*
 * Wraps an Amplitude SDK instance built from the given key with all default tracking enabled. It
 * keeps the SDK's user identity in step with the user data stream and exposes the SDK's device and
 * session identifiers.
 */
package com.garritix.analyticsRouter.eventhandlers.amplitude

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.DefaultTrackingOptions
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventHandler
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventHandlerType
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventProcessor
import com.garritix.analyticsRouter.user.AnalyticsUserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class AmplitudeAnalyticsEventHandlerImpl(
    context: Context,
    apiKey: String,
    override val userDataEmitter: Flow<AnalyticsUserData?>,
    scope: CoroutineScope
) : AnalyticsEventHandler {

    private val amplitude: Amplitude = Amplitude(
        Configuration(
            apiKey = apiKey,
            context = context,
            defaultTracking = DefaultTrackingOptions.ALL
        )
    )

    /**
     * Declared after the amplitude property, so the client exists before this block starts
     * collecting. Each emitted user data value, including null, triggers an identify call.
     */
    init {
        scope.launch {
            userDataEmitter.collect { data -> setUserData(data) }
        }
    }

    override val type: AnalyticsEventHandlerType
        get() = TODO("Not yet implemented")
    override val eventEmitter: Flow<AnalyticsEvent>
        get() = TODO("Not yet implemented")
    override val processor: AnalyticsEventProcessor
        get() = TODO("Not yet implemented")

    override fun handleEvent(analyticsEvent: AnalyticsEvent) {
        TODO("Not yet implemented")
    }

    /**
     * A null AnalyticsUserData sends user_id mapped to null.
     */
    private fun setUserData(userData: AnalyticsUserData?) {
        amplitude.identify(
            mapOf("user_id" to userData?.userId)
        )
    }

    /**
     * Returns UNKNOWN_DEVICE when the SDK has no device id, so callers always get a non-null
     * string.
     */
    fun getDeviceId(): String =
        amplitude.getDeviceId() ?: UNKNOWN_DEVICE

    fun getSessionId(): Long =
        amplitude.sessionId


    companion object {
        const val UNKNOWN_DEVICE: String = "unknownDevice"
    }
}
