/*
 * On each lifecycle start, tries to send an account-session analytics event with the local
 * subscription's plan code and status, running on the injected scope. The first event sent is
 * named as an app launch, and later ones as a return to the foreground.
 */
package com.garritix.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.subscription.GetLocalUserSubscriptionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LandIdAppLifecycleObserver @Inject constructor(
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val getLocalUserSubscriptionUseCase: GetLocalUserSubscriptionUseCase,
    private val scope: CoroutineScope,
) : DefaultLifecycleObserver {

    /**
     * Set only after an event is sent, so a start skipped for missing data still leaves the next
     * event named as a launch.
     */
    private var onAppLaunchSent: Boolean = false

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        scope.launch {
            val value = getLocalUserSubscriptionUseCase.getLocalUserSubscription().value
            value?.let {
                // A null subscription, plan code or status ends the coroutine without sending an
                // event.
                val planInfoCode = it.planInfoCode ?: return@launch
                val status = it.status ?: return@launch
                val eventName = if (onAppLaunchSent) APP_FOREGROUND else APP_LAUNCH
                sendAnalyticsEventUseCase.invoke(
                    AnalyticsEvent.AccountSessionStarted(eventName, planInfoCode, status)
                )
                onAppLaunchSent = true
            }
        }
    }

    companion object {
        private const val APP_LAUNCH = "app_launch"
        private const val APP_FOREGROUND = "app_foreground"
    }
}
