/*
 * Returns onMoreOptionsClick bound to this fragment as a callback that takes a dashboard item.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo

internal fun DashboardMyMapsFragment.onMoreOptionsClickReference(): (DashboardItemWithOfflineAndSyncInfo) -> Unit {
    return this::onMoreOptionsClick
}
