/*
 * Contract for dashboard items: fetching them remotely, storing entities, paging them from the
 * local database with search, sort, offline filter and folder scope, and creating or deleting
 * folders. Some calls wrap their outcome in Resource while others return plain values or nothing,
 * so error handling differs from method to method and callers must check which style each one
 * uses.
 */
package com.garritix.android.provider

import androidx.paging.PagingSource
import com.garritix.android.db.model.DashboardItemEntity
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.model.dashboard.DashboardItem
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.repository.core.Resource
import kotlinx.coroutines.flow.Flow

interface DashboardProvider {

    suspend fun fetchDashboardItems(): Resource<List<DashboardItem>>
    suspend fun saveDashboardItem(item: DashboardItemEntity)
    suspend fun removeDashboardItems()
    /**
     * Both the query and the parent folder id may be null; the PagingSource lets results load in
     * pages keyed by Int.
     */
    fun getPagedDashboardItemsFromDb(
        dbQuery: String?,
        sortOrder: DashboardSortOrderType,
        sortType: DashboardSortType,
        isOfflineFilterEnabled: Boolean,
        parentFolderId: Int?
    ): PagingSource<Int, DashboardItemWithOfflineAndSyncInfo>

    suspend fun refreshItemsFromService(): List<DashboardItem>

    /**
     * Returns a Flow, so an item's info can emit again after the first value.
     */
    suspend fun getDashboardItemInfo(itemId: Int): Flow<DashboardItemWithOfflineAndSyncInfo>
    suspend fun loadDashboardItemChildren(
        dashboardItem: DashboardItemWithOfflineAndSyncInfo
    ): DashboardItemWithOfflineAndSyncInfo

    suspend fun createFolder(name: String, parentFolderId: Int?): DashboardItem
    /**
     * This variant reports its outcome through a Resource, while deleteFolderFromDB returns
     * nothing.
     */
    suspend fun deleteFolder(id: Int): Resource<Unit>
    suspend fun deleteFolderFromDB(id: Int)
    suspend fun getDashboardItemById(itemId: Int): DashboardItemEntity?
    suspend fun getUserMapCount(): Int
}
