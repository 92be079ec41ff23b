package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo

/**
 * Item of the paged dashboard list.
 * @param dashboardItem Dashboard Item backed by DB
 */
data class DashboardPagingItem(
    val dashboardItem: DashboardItemWithOfflineAndSyncInfo?
)
