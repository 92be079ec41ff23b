/*
 * Domain entry points for dashboard items, each delegating to one DashboardProvider call: a remote
 * fetch, a paging source over the local database, and expanding an item with its children. Only
 * the remote fetch catches exceptions; it logs them and returns an error resource holding an empty
 * list, so callers get a non-null list either way.
 */
package com.garritix.android.domain.dashboard

import androidx.paging.PagingSource
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.model.dashboard.DashboardItem
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.provider.DashboardProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import timber.log.Timber

class GetDashboardItemsUseCase(
    private val dashboardRepository: DashboardProvider,
) {
    suspend fun getRemoteDashboardItems(): Resource<List<DashboardItem>> {
        return try {
            dashboardRepository.fetchDashboardItems()
        } catch (e: Exception) {
            Timber.e(e, "GetDashboardItemsUseCase")
            Resource(ResourceStatus.ERROR, emptyList(), e)
        }
    }

    fun getLocalPagedItems(
        dbQuery: String?,
        sortOrder: DashboardSortOrderType,
        sortType: DashboardSortType,
        isOfflineFilterEnabled: Boolean,
        parentFolderId: Int?
    ): PagingSource<Int, DashboardItemWithOfflineAndSyncInfo> {
        // Every filter is passed through as given; a null query or folder id is left for the
        // provider to interpret.
        return dashboardRepository.getPagedDashboardItemsFromDb(
            dbQuery = dbQuery,
            sortOrder = sortOrder,
            sortType = sortType,
            isOfflineFilterEnabled = isOfflineFilterEnabled,
            parentFolderId = parentFolderId
        )
    }

    suspend fun buildTree(
        dashboardItem: DashboardItemWithOfflineAndSyncInfo
    ): DashboardItemWithOfflineAndSyncInfo {
        return dashboardRepository.loadDashboardItemChildren(dashboardItem)
    }
}
