/*
 * Shows offline mode and sync status on the map's connection banner and floating connection
 * button. updateOfflineModeViews configures the banner, then the button's icon and tint.
 * Dismissing the offline banner hides it and stores the current time through the user preferences
 * data source on the injected scope's IO dispatcher. Each view access is null-safe, so a missing
 * view is skipped.
 */
package com.garritix.android.ui.map.managers

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garritix.android.databinding.ConnectionMessageLayoutBinding
import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import com.garritix.android.helper.getCompatColor
import com.garritix.android.helper.getDrawableWithStyle
import com.garritix.android.helper.gone
import com.garritix.android.ui.map.edit.SyncStatus
import com.garritix.common.provider.DispatcherProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NetworkUIManagerImpl @Inject constructor(
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val scope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider
) : NetworkUIManager {
    override fun updateOfflineModeViews(
        context: Context,
        isOfflineMode: Boolean,
        syncStatus: SyncStatus?,
        bannerContainer: ConnectionMessageLayoutBinding?,
        connectionButton: FloatingActionButton?
    ) {
        configureBanner(context, bannerContainer, isOfflineMode)
        configureButtonIcon(context, connectionButton, isOfflineMode, syncStatus)
    }

    private fun configureBanner(
        context: Context,
        bannerContainer: ConnectionMessageLayoutBinding?,
        isOfflineMode: Boolean
    ) {
        // Update the banner text and color
        if (isOfflineMode) {
            // Offline shows white "working offline" text on a background built from the
            // ConnectionStatusOffline style and the banner shape, then fades the banner in.
            bannerContainer?.connectionMsg?.apply {
                text = context.getString(com.garritix.android.R.string.working_offline)
                setTextColor(context.getCompatColor(com.garritix.android.R.color.white))
            }
            bannerContainer?.root?.apply {
                background = context.resources.getDrawableWithStyle(
                    com.garritix.android.R.style.ConnectionStatusOffline,
                    com.garritix.android.R.drawable.shape_online_status_banner,
                )
                fadeIn()
            }
            // setOnClickListener replaces any earlier listener, so repeated offline updates do not
            // stack handlers.
            bannerContainer?.buttonCloseConnectionMsg?.setOnClickListener {
                bannerContainer.root.gone()
                // The banner hides at once, while the timestamp, in epoch milliseconds from
                // Date().time, is written in the background without being awaited.
                scope.launch(dispatcherProvider.io) {
                    userPreferencesDataSource.setOfflineModeDismissedTimestamp(
                        Date().time
                    )
                }
            }
         } else {
            // Online only fades the banner out, leaving the text, background and click listener
            // from the last offline call.
            bannerContainer?.root?.fadeOut()

        }
    }

    private fun configureButtonIcon(
        context: Context,
        button: FloatingActionButton?,
        isOfflineMode: Boolean,
        syncStatus: SyncStatus?,
    ) {
        // Update the button's icon and color
        button?.setImageResource(
            when (syncStatus) {
                // With no pending sync the icon shows connectivity, so a null status while offline
                // gives ic_not_wifi and IN_SYNC while online gives ic_wifi.
                null, SyncStatus.IN_SYNC -> if (isOfflineMode) {
                    com.garritix.android.R.drawable.ic_not_wifi
                } else {
                    com.garritix.android.R.drawable.ic_wifi
                }

                // Out-of-sync and syncing states take priority over connectivity and pick their
                // icons whether online or offline.
                SyncStatus.OUT_OF_SYNC ->
                    com.garritix.android.R.drawable.ic_cloud_sync

                SyncStatus.SYNCING ->
                    com.garritix.android.R.drawable.ic_cloud_sync_blue_white_cloud
            }
        )
        // The tint depends only on offline mode, not on sync status; afterwards the new image's
        // animation starts if it is an AnimatedVectorDrawable.
        button?.contentBackground?.setTint(
            if (isOfflineMode) {
                context.getCompatColor(com.garritix.android.R.color.fail_700)
            } else {
                context.getCompatColor(com.garritix.android.R.color.gray_scale_700)
            }
        )
        (button?.drawable as? AnimatedVectorDrawable)?.start()
    }
}
