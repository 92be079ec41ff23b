/*
 * Declares storage, removal and refresh operations for SharedMapItem entries. Their dashboard list
 * is read through a PagingSource filtered by a query string, a sort order and a sort type. Removal
 * by slug reports a Boolean inside Resource.
 */
package com.garritix.android.provider

import androidx.paging.PagingSource
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.repository.core.Resource

interface SharedDashboardProvider {
    /**
     * Returns a PagingSource with Int keys instead of a suspend result, so the paging library
     * drives loading. A PagingSource cannot be reused once invalidated, so callers must request a
     * new one each time.
     */
    fun getPagedSharedItemsFromDb(
        dbQuery: String,
        sortOrder: DashboardSortOrderType,
        sortType: DashboardSortType
    ): PagingSource<Int, SharedMapItem>
    suspend fun getSharedMapItemBySlug(slug: String): SharedMapItem?
    suspend fun loadOfflineData(item: SharedMapItem): SharedMapItem
    suspend fun removeSharedMapItems()
    suspend fun removeItemBySlug(slug: String): Resource<Boolean>
    suspend fun saveSharedMapItem(item: SharedMapItem)
    suspend fun refreshItems()

}
