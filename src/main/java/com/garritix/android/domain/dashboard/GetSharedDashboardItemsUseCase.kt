/*
 * Wraps the shared-maps provider: a refresh that logs failures at warning level and swallows them,
 * a paging source over locally stored shared maps, and a step that fills one item with its offline
 * data. Because fetchSharedMaps returns nothing, a failed refresh looks the same to callers as a
 * successful one.
 */
package com.garritix.android.domain.dashboard

import androidx.paging.PagingSource
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.provider.SharedDashboardProvider
import javax.inject.Inject
import timber.log.Timber

class GetSharedDashboardItemsUseCase @Inject constructor(
    private val itemsProvider: SharedDashboardProvider
) {
    suspend fun fetchSharedMaps() {
        try {
            itemsProvider.refreshItems()
        } catch (e: Exception) {
            Timber.w(e, ERROR_MESSAGE)
        }
    }

    fun getLocalPagedItems(
        dbQuery: String,
        sortOrder: DashboardSortOrderType,
        sortType: DashboardSortType
    ): PagingSource<Int, SharedMapItem> {
        return itemsProvider.getPagedSharedItemsFromDb(dbQuery, sortOrder, sortType)
    }

    suspend fun loadOfflineInfo(item: SharedMapItem): SharedMapItem {
        return itemsProvider.loadOfflineData(item)
    }

    companion object {
        private const val ERROR_MESSAGE = "Error while fetching share dashboard items"
    }
}
