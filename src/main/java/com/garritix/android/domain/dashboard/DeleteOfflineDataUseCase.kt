/*
 * Clears a map's offline state in two steps: the stored map entity's offline info is replaced with
 * an empty record (not saved, no layers, zero data size, no regions), then the offline manager
 * deletes the cached data for the map's id and slug. Shared maps are looked up by slug and must
 * exist, while owned maps are looked up by numeric id and may be absent. Any exception in either
 * step is logged and returned as an error resource instead of propagating.
 */
package com.garritix.android.domain.dashboard

import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.helper.value
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.network.OfflineManagerProvider
import timber.log.Timber

class DeleteOfflineDataUseCase(
    private val mapProvider: MapProvider,
    private val offlineManagerProvider: OfflineManagerProvider
) {

    companion object {
        private const val EMPTY_DATA_SIZE = 0.0
    }

    suspend fun deleteSharedMapCachedInfo(slug: String) : Resource<Unit> {
        return try {
            // A missing shared map aborts before anything changes; the throw lands in the catch
            // below.
            val mapEntity = mapProvider.fetchSharedMapFromDB(slug) ?: throw MissingMapInfoException()
            val emptyMapInfo = MapOfflineInfo(
                mapEntity.slug.toString(),
                savedForOffline = false,
                savedOfflineLayers = arrayListOf(),
                offlineData = EMPTY_DATA_SIZE,
                offlineRegionLocation = arrayListOf()
            )
            mapProvider.updateOfflineInfo(mapEntity, emptyMapInfo)
            // This call's resource becomes the method's result, and it is skipped if the update
            // above throws.
            offlineManagerProvider.deleteCachedInfo(mapEntity.id.toString(), mapEntity.slug.orEmpty())
        } catch (e: Exception) {
            Timber.e(e, "DeleteOfflineDataUseCase")
            Resource.error(e)
        }
    }

    suspend fun deleteCachedInfo(mapId: Int): Resource<Unit> {
        return try {
            val mapEntity = mapProvider.fetchMapFromDb(mapId)
            // The cached data is removed even when the map is no longer stored locally
            mapEntity?.let {
                val emptyMapInfo = MapOfflineInfo(
                    mapEntity.slug.toString(),
                    savedForOffline = false,
                    savedOfflineLayers = arrayListOf(),
                    offlineData = EMPTY_DATA_SIZE,
                    offlineRegionLocation = arrayListOf()
                )
                mapProvider.updateOfflineInfo(mapEntity, emptyMapInfo)
            }
            // With no entity the slug argument becomes an empty string.
            offlineManagerProvider.deleteCachedInfo(mapId = mapId.toString(), mapSlug = mapEntity?.slug.orEmpty())
        } catch (e: Exception) {
            Timber.e(e)
            Resource.error(e)
        }
    }
}
