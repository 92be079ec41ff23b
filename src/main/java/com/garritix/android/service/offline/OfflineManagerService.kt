/*
 * Declares offline map operations: downloading a map region bounded by points at a zoom level,
 * plus suspending calls that cancel a download or delete cached data, both keyed by map id and
 * slug.
 */
package com.garritix.android.service.offline

import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.flow.Flow

interface OfflineManagerService {
    /**
     * Progress arrives as a stream of Resource values.
     */
    fun downloadMap(
        mapEntity: MapEntity,
        bounds: List<LandIdPoint>,
        zoom: Double
    ): Flow<Resource<OfflineDownloadStatus>>

    suspend fun cancelDownloadRegion(mapId: String, mapSlug: String): Resource<Unit>

    suspend fun deleteCachedInfo(mapId: String, mapSlug: String): Resource<Unit>
}
