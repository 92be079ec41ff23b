package com.garritix.android.ui.map.edit

import timber.log.Timber

internal class EditMapSyncStatusObserver(
    private val fragment: EditMapFragment
) {
    suspend operator fun invoke() {
        // Any status other than in sync or out of sync means a sync is running; the map style is
        // prepared only after that, once.
        fragment.viewModel.syncStatus.collect { syncStatus ->
            if (syncStatus != SyncStatus.IN_SYNC && syncStatus != SyncStatus.OUT_OF_SYNC) {
                Timber.i("Map is syncing")
            } else if (!fragment.mapStylePrepared) {
                fragment.prepareMapStyle()
            }
            // Offline views refresh on every status, but only while a context exists; the offline banner only
            // when the use case allows it (not within its time after the user closed it).
            fragment.context?.let { context ->
                val offline = fragment.viewModel.isOfflineMode.value
                fragment.networkUIManager.updateOfflineModeViews(
                    context,
                    offline,
                    syncStatus,
                    fragment.binding?.connectionMsgContainer?.takeIf { !offline || fragment.viewModel.shouldShowOfflineModeMessage(true) },
                    fragment.buttonConnection
                )
            }
        }
    }
}
