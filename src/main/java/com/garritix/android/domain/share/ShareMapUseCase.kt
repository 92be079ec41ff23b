/*
 * Opens the system share sheet for one map and records analytics around it. A broadcast intent
 * carrying the map id and analytics type name is wrapped in a PendingIntent, and its sender goes
 * on the chooser so that ShareIntentBroadcastReceiver learns which app was chosen. The displayed
 * event is sent here before the chooser starts, and the app-selected event comes later from the
 * receiver.
 */
package com.garritix.android.domain.share

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.ShareCompat

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.R
import com.garritix.model.map.base.MapType

import javax.inject.Inject

/**
 *  This use case is responsible for opening the share sheet for a specific map.
 */
class ShareMapUseCase @Inject constructor(
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
) {

    fun execute(
        activity: Activity,
        url: String,
        name: String,
        mapId: Int,
        mapType: MapType
    ) {
        val broadcastIntent = Intent(activity, ShareIntentBroadcastReceiver::class.java)
        broadcastIntent.putExtra(ShareIntentBroadcastReceiver.EXTRA_MAP_ID, mapId)
        broadcastIntent.putExtra(ShareIntentBroadcastReceiver.EXTRA_MAP_TYPE, mapType.analyticsName)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras with this map's. FLAG_MUTABLE lets the system add the chosen component.
        val pendingIntent = PendingIntent.getBroadcast(
            activity,
            0,
            broadcastIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val shareIntent: Intent = ShareCompat.IntentBuilder(activity)
            .setType(SHARE_INTENT_TYPE)
            .setChooserTitle(activity.getString(R.string.share_map_with_name).format(name))
            .setText(activity.getString(R.string.share_map_message).format(name, url))
            .createChooserIntent()
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER, pendingIntent.intentSender)

        sendAnalyticsEventUseCase.invoke(
            AnalyticsEvent.MapCardShareCardAction(
                mapId,
                mapType.analyticsName,
                "mobile_share_displayed"
            )
        )

        activity.startActivity(shareIntent)
    }

    companion object {
        const val SHARE_INTENT_TYPE = "text/plain"
    }
}
