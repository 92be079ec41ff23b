/*
 * Passes a dashboard item with its offline and sync info unchanged to the fragment's
 * folderChanged, as a callback object.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo

class DashboardMyMapsFolderChangedHandler(private val fragment: DashboardMyMapsFragment) : (DashboardItemWithOfflineAndSyncInfo) -> Unit {
    override fun invoke(info: DashboardItemWithOfflineAndSyncInfo) {
        fragment.folderChanged(info)
    }
}
