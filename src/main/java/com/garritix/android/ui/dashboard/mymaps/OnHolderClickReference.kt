/*
 * Returns onHolderClick bound to this fragment as a callback that takes a dashboard item.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo

internal fun DashboardMyMapsFragment.onHolderClickReference(): (DashboardItemWithOfflineAndSyncInfo) -> Unit {
    return this::onHolderClick
}
