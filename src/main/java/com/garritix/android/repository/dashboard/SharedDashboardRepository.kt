/*
 * Keeps a local database of maps shared with the current user in step with a remote service, and
 * serves paged, sorted reads from it. On construction it launches one refresh on the injected
 * scope. refreshItems fetches the service list for the cached user email, copies over the stored
 * isSharedFromService flag for slugs already in the database, then inserts the batch. Lookups,
 * inserts and deletions go straight to the DAO on the io dispatcher. The email is read from the
 * cache on every call, with an empty-string fallback, and is stamped on each mapped item and
 * passed to the paged queries.
 */
package com.garritix.android.repository.dashboard

import androidx.paging.PagingSource
import coil.network.HttpException
import com.garritix.android.db.daos.SharedDashboardDao
import com.garritix.android.helper.getUserEmail
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.SharedDashboardProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.service.MapService
import com.garritix.android.service.response.shared.SharedMapData
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SharedDashboardRepository @Inject constructor(
    private val cacheProvider: CacheProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val mapsService: MapService,
    private val sharedDashboardDao: SharedDashboardDao,
    private val mapProvider: MapProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    coroutineScope: CoroutineScope
) : SharedDashboardProvider {

    init {
        // Initial refresh of the shared items when the repository is created
        coroutineScope.launch(dispatcherProvider.io) {
            // Only HttpException is caught here; any other exception type propagates out of the
            // launched coroutine.
            try {
                refreshItems()
            } catch (e: HttpException) {
                Timber.e("Network error: %s", e.message)
            }
        }
    }

    override suspend fun refreshItems(): Unit = withContext(dispatcherProvider.io) {
        // When fetching is not allowed, the refresh ends early and the database is left unchanged.
        if (!networkInfoProvider.shouldFetchFromService()) {
            return@withContext
        }
        // A failed service call yields an empty list, so nothing is inserted and the stored rows
        // stay as they were.
        val itemsFromService = getItemsFromService(getSharedEmail())
        val existingInDb = sharedDashboardDao.getAllDeepLinkItems()

        // Keep the stored shared-from-service flag for items already in the database
        itemsFromService.apply {
            for (serviceItem in this) {
                // Items are matched by slug alone, with a linear scan per service item; e.g. a
                // stored "a" flagged false keeps false, though mapping set it to true.
                val existingItem = existingInDb.firstOrNull { it?.slug == serviceItem.slug }
                if (existingItem != null) {
                    serviceItem.isSharedFromService = existingItem.isSharedFromService
                }
            }
        }
        // Stored items missing from the service response are not removed by this step.
        sharedDashboardDao.insertAll(itemsFromService)
    }

    override fun getPagedSharedItemsFromDb(
        dbQuery: String,
        sortOrder: DashboardSortOrderType,
        sortType: DashboardSortType
    ): PagingSource<Int, SharedMapItem> {
        // Any order other than DESCENDING takes the ascending query; the flag is true only for
        // NAME sorting.
        return if (sortOrder == DashboardSortOrderType.DESCENDING) {
            sharedDashboardDao.getAllItemsNewDesc(
                dbQuery, sortType == DashboardSortType.NAME, getSharedEmail()
            )
        } else {
            sharedDashboardDao.getAllItemsNewAsc(
                dbQuery, sortType == DashboardSortType.NAME, getSharedEmail()
            )
        }
    }

    override suspend fun removeSharedMapItems(): Unit = withContext(dispatcherProvider.io) {
        sharedDashboardDao.removeAll()
    }

    override suspend fun removeItemBySlug(slug: String): Resource<Boolean> =
        withContext(dispatcherProvider.io) {
            try {
                // Failures come back as Resource.error instead of being thrown to the caller.
                sharedDashboardDao.removeBySlug(slug)
                Resource.success(true)
            } catch (e: Exception) {
                Timber.e(e, "SharedDashboardRepository")
                Resource.error(e)
            }
        }

    override suspend fun saveSharedMapItem(item: SharedMapItem): Unit = withContext(dispatcherProvider.io) {
        sharedDashboardDao.insert(item)
    }

    override suspend fun getSharedMapItemBySlug(slug: String): SharedMapItem? = withContext(dispatcherProvider.io) {
        sharedDashboardDao.getBySlug(slug)
    }

    override suspend fun loadOfflineData(item: SharedMapItem) = withContext(dispatcherProvider.io) {
        mapProvider.loadOfflineData(item)
    }

    /**
     * Any exception, whether network or parsing, is logged and turned into an empty list.
     */
    private suspend fun getItemsFromService(email: String): List<SharedMapItem> {
        return try {
            val response = mapsService.getSharedMaps(email)
            response.sharedMaps.map { sharedMapData -> sharedMapData.toModel() }
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
    }

    /**
     * Each item gets the current user's email and the fixed flags true then false; refreshItems
     * may then overwrite isSharedFromService.
     */
    private fun SharedMapData.toModel() = SharedMapItem(
        slug.toString(),
        name,
        toolboxSlug,
        updatedAt,
        ownerEmail,
        owner,
        getSharedEmail(),
        true,
        false
    )

    /**
     * Read on each call, so a changed cached email affects the next query or refresh.
     */
    private fun getSharedEmail() = cacheProvider.getUserEmail() ?: ""
}
