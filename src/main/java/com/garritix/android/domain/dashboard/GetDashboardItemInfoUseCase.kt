/*
 * Exposes the provider's observable stream for one dashboard item with its offline and sync info;
 * the flow may emit null.
 */
package com.garritix.android.domain.dashboard

import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.provider.DashboardProvider
import kotlinx.coroutines.flow.Flow

class GetDashboardItemInfoUseCase(
    private val dashboardRepository: DashboardProvider,
) {
    suspend fun getDashboardItemInfo(itemId: Int): Flow<DashboardItemWithOfflineAndSyncInfo?> {
        return dashboardRepository.getDashboardItemInfo(itemId)

    }
}
