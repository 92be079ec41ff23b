/*
 * Attaches offline data from mapDao to a dashboard item, looked up by its slug.
 */
package com.garritix.android.repository.map

import com.garritix.android.model.dashboard.DashboardItem

suspend fun MapRepository.loadOfflineDashboardItem(dashboardItem: DashboardItem): DashboardItem {
    // Items without a slug are returned unchanged, with no lookup.
    val slug = dashboardItem.slug ?: return dashboardItem
    dashboardItem.offlineInfo = mapDao.getMapOfflineData(slug)

    return dashboardItem
}
