/*
 * Keeps a dashboard of maps and folders in sync between a remote service and a local database, and
 * serves reads from that database. Suspend methods switch to the IO dispatcher. A refresh fetches
 * the whole folder tree, flattens it into one list of items, and only then replaces the current
 * user's or team's cached rows. Paged lists, single-item flows and folder statistics all read the
 * cache, while getUserMapCount always asks the service. Team and user ids are read from the cache
 * provider on each query and conversion.
 */
package com.garritix.android.repository.dashboard

import androidx.paging.PagingSource
import com.garritix.android.db.daos.DashboardDao
import com.garritix.android.db.model.DashboardItemEntity
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.helper.getCurrentTeamId
import com.garritix.android.helper.getUserId
import com.garritix.android.model.dashboard.DashboardItem
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.DashboardProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.service.DashboardService
import com.garritix.android.service.request.CreateFolderRequest
import com.garritix.android.service.response.dashboard.DashboardFolderResponse
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.network.service.connectivity.NoConnectivityException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class DashboardRepository(
    internal val cacheProvider: CacheProvider,
    internal val dashboardService: DashboardService,
    private val dashboardDao: DashboardDao,
    private val dispatcherProvider: DispatcherProvider,
    private val networkInfoProvider: NetworkInfoProvider
) : DashboardProvider {

    override suspend fun fetchDashboardItems(): Resource<List<DashboardItem>> = withContext(dispatcherProvider.io) {
        return@withContext try {
            // When the network check says not to fetch, an ERROR resource with an empty list and a
            // NoConnectivityException is returned, and the service is never called.
            if (!networkInfoProvider.shouldFetchFromService()) {
                Resource(ResourceStatus.ERROR, emptyList(), NoConnectivityException(NO_CONNECTION))
            } else {
                Resource.success(refreshItemsFromService())
            }
        } catch (e: Exception) {
            // Any failure during the refresh, including one rethrown by getItemsFromService,
            // becomes an ERROR resource with an empty list instead of propagating.
            Timber.e(e)
            Resource(ResourceStatus.ERROR, emptyList(), e)
        }
    }

    override fun getPagedDashboardItemsFromDb(
        dbQuery: String?,
        sortOrder: DashboardSortOrderType,
        sortType: DashboardSortType,
        isOfflineFilterEnabled: Boolean,
        parentFolderId: Int?
    ): PagingSource<Int, DashboardItemWithOfflineAndSyncInfo> {
        // The sort order picks one of two DAO queries. The sort type only reaches the DAO as a
        // flag that is true for NAME and false for any other type. The team id may be null, as
        // deleteCurrentUserAndTeamItems also allows.
        return if (sortOrder == DashboardSortOrderType.DESCENDING) {
            dashboardDao.getAllItemsNewDesc(
                cacheProvider.getCurrentTeamId(),
                dbQuery,
                sortType == DashboardSortType.NAME,
                isOfflineFilterEnabled,
                parentFolderId
            )
        } else {
            dashboardDao.getAllItemsNewAsc(
                cacheProvider.getCurrentTeamId(),
                dbQuery,
                sortType == DashboardSortType.NAME,
                isOfflineFilterEnabled,
                parentFolderId
            )
        }
    }

    override suspend fun removeDashboardItems() {
        withContext(dispatcherProvider.io) {
            dashboardDao.removeAll()
        }
    }

    override suspend fun getDashboardItemInfo(itemId: Int): Flow<DashboardItemWithOfflineAndSyncInfo> = withContext(dispatcherProvider.io) {
        dashboardDao.getDashboardItemInfo(itemId)
    }

    override suspend fun refreshItemsFromService(): List<DashboardItem> = withContext(dispatcherProvider.io) {
        // The fetch runs before the delete, so if it throws, the old cached items are left in
        // place.
        val items = getItemsFromService()
        // Replace the cached items of the current user and team with the fresh ones
        deleteCurrentUserAndTeamItems()
        dashboardDao.insertAll(items.map { DashboardItemEntity.fromModel(it) })
        items
    }

    override suspend fun createFolder(name: String, parentFolderId: Int?): DashboardItem = withContext(dispatcherProvider.io) {
        // The request is marked as a subfolder exactly when a parent id is given. For example, a
        // parent id of 7 gives subfolder = true, and null gives false.
        val request = CreateFolderRequest(
            name = name,
            folderId = parentFolderId,
            subfolder = parentFolderId != null
        )
        // The server's answer is converted with the current team and user ids and stored at once,
        // so the new folder appears in the cached lists without a full refresh.
        val item = dashboardService.createFolder(request).toModel(cacheProvider.getCurrentTeamId(), cacheProvider.getUserId().toLong())
        saveDashboardItem(DashboardItemEntity.fromModel(item))
        item
    }

    override suspend fun saveDashboardItem(item: DashboardItemEntity) {
        withContext(dispatcherProvider.io) {
            dashboardDao.insert(item)
        }
    }

    override suspend fun getDashboardItemById(itemId: Int): DashboardItemEntity? {
        return withContext(dispatcherProvider.io) {
            dashboardDao.getById(itemId)
        }
    }

    override suspend fun deleteFolder(id: Int): Resource<Unit> {
        return withContext(dispatcherProvider.io) {
            try {
                val response = dashboardService.deleteFolder(id)
                deleteFolderFromDB(id)
                // A response that returns without success is reported as DeleteFolderException.
                // Thrown errors, such as a lost connection, are logged and returned as an error
                // resource.
                if (response.isSuccessful) {
                    Resource.success(Unit)
                } else {
                    Resource.error(DeleteFolderException())
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                Resource.error(exception)
            }
        }
    }

    override suspend fun deleteFolderFromDB(id: Int){
        withContext(dispatcherProvider.io) {
            dashboardDao.deleteItem(id)
        }
    }

    override suspend fun loadDashboardItemChildren(dashboardItem: DashboardItemWithOfflineAndSyncInfo): DashboardItemWithOfflineAndSyncInfo {
        return withContext(dispatcherProvider.io) {
            return@withContext loadChildren(dashboardItem)
        }
    }

    /**
     * This counts maps in a fresh fetch, including maps nested inside folders, not in the cached
     * rows.
     */
    override suspend fun getUserMapCount(): Int {
        return withContext(dispatcherProvider.io) {
            // A failed fetch counts as no maps.
            runCatching { getItemsFromService().count { it.type == DashboardItemType.MAP } }.getOrDefault(0)
        }
    }

    private suspend fun loadChildren(root: DashboardItemWithOfflineAndSyncInfo): DashboardItemWithOfflineAndSyncInfo {
        // The root object itself is changed and then returned, so any caller holding it sees the
        // new counts.
        val rootChildren = dashboardDao.getChildren(root.id)
        val allChildren = getChildrenRecursive(rootChildren)
        root.mapCount = allChildren.filter { it.type == DashboardItemType.MAP }.size
        root.folderCount = allChildren.filter { it.type == DashboardItemType.FOLDER }.size
        return root
    }

    /**
     * Depth-first: every item at one level is added, then each folder's descendants. For example, a
     * root holding folder F (2 maps) and map M gives [F, M, map, map], so mapCount is 3 and
     * folderCount is 1.
     */
    private suspend fun getChildrenRecursive(rootItems: List<DashboardItemWithOfflineAndSyncInfo>): List<DashboardItemWithOfflineAndSyncInfo> {
        val list = mutableListOf<DashboardItemWithOfflineAndSyncInfo>()
        list.addAll(rootItems)
        // Only folders are expanded, so the recursion goes as deep as the folders are nested, with
        // one DAO query per folder.
        rootItems.filter { it.type == DashboardItemType.FOLDER }.forEach { item ->
            val children = dashboardDao.getChildren(item.id)
            list.addAll(getChildrenRecursive(children))
        }
        return list
    }

    /**
     * A failure is logged and reaches the caller, so a refresh that fails (the network lost
     * mid-way) keeps the stored items. In that case getUserMapCount reports 0.
     */
    private suspend fun getItemsFromService(): List<DashboardItem> {
        return try {
            // Maps take only the team id, while folders are converted with both team and user ids.
            val maps = dashboardService.getMaps().map { it.toModel(cacheProvider.getCurrentTeamId()) }
            val folders = dashboardService.getFolders()
                .asSequence()
                .filter { it.parentFolderId == null }
                .map { getItemsFromFolder(it) }
                .toList()
                .flatten()
            // Top-level maps come first, followed by every folder together with its contents.
            listOf(maps, folders).flatten()
        } catch (e: Exception) {
            Timber.e("Error fetching dashboard items from service with exception: $e")
            throw e
        }
    }

    /**
     * Pre-order flattening. For example, folder A holding map m1 and subfolder B with map m2 gives
     * [A, m1, B, m2]. A null maps or folders list is dropped by listOfNotNull instead of failing.
     */
    private fun getItemsFromFolder(folder: DashboardFolderResponse): List<DashboardItem> {
        val parentFolder = folder.toModel(cacheProvider.getCurrentTeamId(), cacheProvider.getUserId().toLong())
        val maps = folder.maps?.map { it.toModel(cacheProvider.getCurrentTeamId()) }
        val childrenFolders = folder.folders?.map { getItemsFromFolder(it) }?.flatten()
        return listOfNotNull(listOf(parentFolder), maps, childrenFolders).flatten()
    }

    private suspend fun deleteCurrentUserAndTeamItems() {
        // With a team selected, only rows of that team and user are removed. Without one, the
        // user's personal account rows are removed instead.
        cacheProvider.getCurrentTeamId()?.let {
            dashboardDao.deleteTeamAndUserItems(it, cacheProvider.getUserId().toLong())
        } ?: run {
            dashboardDao.deletePersonalAccountItems(cacheProvider.getUserId().toLong())
        }
    }

    companion object {
        /**
         * Message carried by the NoConnectivityException in fetchDashboardItems' offline result.
         */
        const val NO_CONNECTION = "NO_CONNECTION"
    }

}
