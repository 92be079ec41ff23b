/*
 * Deletes an owned map by id through the service, or a shared map by slug from the local DB and
 * shared dashboard. Both paths clear cached offline data first and turn exceptions into logged
 * error Resources.
 */
package com.garritix.android.domain.dashboard

import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.SharedDashboardProvider
import com.garritix.android.repository.core.Resource

import timber.log.Timber

class DeleteMapUseCase (
    private val mapProvider: MapProvider,
    private val deleteOfflineDataUseCase: DeleteOfflineDataUseCase,
    private val sharedDashboardProvider: SharedDashboardProvider
) {
    suspend fun deleteSingleMap(mapId: Int, toolBoxslug: String): Resource<Boolean> {
        try {
            deleteOfflineDataUseCase.deleteCachedInfo(mapId)
            // The service result is returned as is; cached data is already cleared if it fails.
            return mapProvider.deleteMapFromService(mapId, toolBoxslug)
        } catch (ex: Exception) {
            Timber.e(ex)
            return Resource.error(ex)
        }
    }

    suspend fun deleteSharedMap(slug: String): Resource<Boolean> {
        try {
            // A shared map missing from the local DB is treated as a failure
            val entity = (mapProvider.fetchSharedMapFromDB(slug) ?: throw (Exception()))
            // The order is cache, then DB row, then shared item; a throw midway leaves the earlier
            // steps done.
            deleteOfflineDataUseCase.deleteCachedInfo(entity.id)
            mapProvider.deleteMapFromDB(entity.id)

            return sharedDashboardProvider.removeItemBySlug(slug)
        } catch (ex: Exception) {
            Timber.e(ex, "DeleteMapUseCase")
            return Resource.error(ex)
        }
    }
}
