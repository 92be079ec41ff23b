package com.garritix.android.repository.map

import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.model.map.MapEntity
import com.garritix.common.models.CommonResource
import timber.log.Timber

internal class MapRepositoryUpdateOfflineInfo2(
    private val mapEntity: MapEntity,
    private val offlineInfo: MapOfflineInfo,
    private val repository: MapRepository
) {
    /**
     * Mutates the passed entity and returns that same instance on success.
     */
    suspend operator fun invoke(): CommonResource<MapEntity> {
        return try {
            mapEntity.savedForOffline = offlineInfo.savedForOffline
            mapEntity.savedOfflineLayers = offlineInfo.savedOfflineLayers
            mapEntity.offlineData = offlineInfo.offlineData
            // Appends rather than replaces, so earlier regions stay and duplicates are kept.
            mapEntity.offlineRegionLocation.addAll(offlineInfo.offlineRegionLocation)

            repository.mapDao.updateMap(mapEntity)
            CommonResource.success(mapEntity)
        } catch (e: Exception) {
            Timber.e(e, "MapRepository")
            CommonResource.error(e)
        }
    }
}
