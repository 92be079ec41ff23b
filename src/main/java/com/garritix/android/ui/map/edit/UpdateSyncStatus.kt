/*
 * Turns a dashboard item's upload and sync flags into the view model's sync status.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import kotlinx.coroutines.flow.update

internal suspend fun EditMapViewModel.updateSyncStatus(
    syncStatus: DashboardItemWithOfflineAndSyncInfo?
) {
    // A null status leaves the current state unchanged.
    syncStatus?.let { status ->
        _syncStatus.update {
             when {
                // Uploading takes priority, even when the item is also out of sync.
                status.isUploading -> SyncStatus.SYNCING
                status.isOutOfSync -> SyncStatus.OUT_OF_SYNC
                else -> SyncStatus.IN_SYNC
            }
        }
    }
}
