/*
 * Reads the saved dashboard sort settings from the cache provider, one key each for the sort field
 * and the direction. Each missing value falls back on its own, so an empty cache yields NAME with
 * ASCENDING.
 */
package com.garritix.android.domain.dashboard

import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheKeys
import javax.inject.Inject

class GetSortOptionsUseCase @Inject constructor(
    private val cacheProvider: CacheProvider
) {
    fun getOptions(): Pair<DashboardSortType, DashboardSortOrderType> {
        val sortType = cacheProvider.get(
            CacheKeys.DASHBOARD_SORT_TYPE,
            DashboardSortType::class.java
        ) ?: DashboardSortType.NAME

        val sortOrderType = cacheProvider.get(
            CacheKeys.DASHBOARD_SORT_ORDER_TYPE,
            DashboardSortOrderType::class.java
        ) ?: DashboardSortOrderType.ASCENDING

        return sortType to sortOrderType
    }
}
