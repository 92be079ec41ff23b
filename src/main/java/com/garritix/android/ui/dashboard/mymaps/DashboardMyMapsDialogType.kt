/*
 * Sealed set of dialog kinds for the My Maps dashboard, each holding its dashboard item.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo

sealed class DashboardMyMapsDialogType(val dashboardItem: DashboardItemWithOfflineAndSyncInfo) {

    /**
     * The item is also exposed as dashboardItem, so callers can read it without matching on this
     * subtype.
     */
    data class ShowMapOutdatedDialog(val item: DashboardItemWithOfflineAndSyncInfo): DashboardMyMapsDialogType(item)
}
