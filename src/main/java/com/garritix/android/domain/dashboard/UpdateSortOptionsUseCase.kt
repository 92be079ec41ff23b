/*
 * Persists the dashboard's chosen sort type and sort direction into the cache under two separate
 * keys, so later reads of those keys see the latest choice.
 */
package com.garritix.android.domain.dashboard

import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheKeys
import javax.inject.Inject

class UpdateSortOptionsUseCase @Inject constructor(
    private val cacheProvider: CacheProvider
) {
    fun updateOptions(type: DashboardSortType, order: DashboardSortOrderType) {
        // The two values are saved by separate calls, so if the second save throws, the new type
        // is stored but the order keeps its old value.
        cacheProvider.save(CacheKeys.DASHBOARD_SORT_TYPE, type)
        cacheProvider.save(CacheKeys.DASHBOARD_SORT_ORDER_TYPE, order)
    }
}
