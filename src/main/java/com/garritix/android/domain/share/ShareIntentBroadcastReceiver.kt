package com.garritix.android.domain.share

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 *  This is a custom BroadcastReceiver that will be called when an app is picked from the share sheet.
 *  Because the share sheet is part of the OS the developer has no way to know when an app is picked
 *  from the share sheet. Therefore we can't send the correct analytics event from the ShareMapUseCase.
 *  However, we can create a custom BroadcastReceiver and pass its IntentSender as the
 *  Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER extra of the chooser intent. This allows for us to be
 *  notified of which app was chosen.
 */
@AndroidEntryPoint
class ShareIntentBroadcastReceiver : Hilt_ShareIntentBroadcastReceiver() {

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt base performs injection here, so this must run before
        // sendAnalyticsEventUseCase is used.
        super.onReceive(context, intent)

        // The typed getParcelableExtra exists only from API 33; older versions need the untyped
        // call.
        val clickedComponent: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }

        // Missing extras fall back to 0 and an empty string, and the event is still sent with
        // these values.
        val mapId = intent?.getIntExtra(EXTRA_MAP_ID, 0) ?: 0
        val mapType =
            intent?.getStringExtra(EXTRA_MAP_TYPE) ?: ""

        // No event is sent unless the chooser reported a chosen component.
        clickedComponent?.let {
            sendAnalyticsEventUseCase.invoke(
                AnalyticsEvent.MapCardShareCardAction(
                    mapId,
                    mapType,
                    "mobile_share_app_selected"
                )
            )
        }
    }

    companion object {
        /**
         * ShareMapUseCase writes these keys, so both sides must use the same strings.
         */
        const val EXTRA_MAP_ID: String = "MAP_ID"
        const val EXTRA_MAP_TYPE: String = "MAP_TYPE"
    }
}
