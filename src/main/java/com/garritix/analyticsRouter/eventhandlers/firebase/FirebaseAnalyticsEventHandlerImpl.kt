/*
 * Sends analytics events to Firebase Analytics and keeps Crashlytics tagged with the current user.
 * The processor built from eventEmitter calls handleEvent for each event. A coroutine started in
 * init collects userDataEmitter and updates both the Crashlytics user id and the stored email.
 * handleEvent reads that email, so events logged before any user data arrives carry no user key.
 */
package com.garritix.analyticsRouter.eventhandlers.firebase

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventHandler
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventHandlerType
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventProcessor
import com.garritix.analyticsRouter.user.AnalyticsUserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FirebaseAnalyticsEventHandlerImpl(
    override val eventEmitter: Flow<AnalyticsEvent>,
    override val userDataEmitter: Flow<AnalyticsUserData?>,
    scope: CoroutineScope,
): AnalyticsEventHandler {

    companion object {
        private const val USER_KEY = "User"
    }

    override val type: AnalyticsEventHandlerType = AnalyticsEventHandlerType.FIREBASE

    override val processor = AnalyticsEventProcessor(
        eventEmitter = eventEmitter,
        type = type,
        scope = scope,
        handleEvent = this::handleEvent
    )

    /**
     * Written by the user-data collector and read in handleEvent; while it is null, no user key is
     * added to events.
     */
    private var userEmail: String? = null

    init {
        scope.launch {
            userDataEmitter.collect { setUserData(it) }
        }
    }

    override fun handleEvent(analyticsEvent: AnalyticsEvent) {
        Firebase.analytics.logEvent(
            analyticsEvent.name,
            Bundle().apply {
                // The user key is put first, so an attribute that is also named "User" overwrites
                // it in the bundle.
                userEmail?.let { putString(USER_KEY, it) }
                // Every attribute value is stored as its toString(); for example, an Int 3 becomes
                // "3".
                analyticsEvent.attributes.forEach { (key, value) ->
                    putString(key, value.toString())
                }
            }
        )
    }

    internal fun setUserData(userData: AnalyticsUserData?) {
        userData?.let {
            Firebase.crashlytics.setUserId(it.userId.toString())
            userEmail = it.email
        } ?: run {
            Firebase.crashlytics.setUserId("")
            userEmail = null
        }
    }

    fun setCustomKey(key: String, value: String) {
        Firebase.crashlytics.setCustomKey(key, value)
    }
}
