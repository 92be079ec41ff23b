/*
 * Declares the offline map operations: deleting a map's cached data, downloading a region within
 * given bounds at a zoom level as a stream of status updates, and cancelling a region download.
 * Every result is wrapped in Resource.
 */
package com.garritix.android.repository.network

import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.flow.Flow

interface OfflineManagerProvider {
    suspend fun deleteCachedInfo(mapId: String, mapSlug: String): Resource<Unit>
    fun downloadMap(
        mapEntity: MapEntity,
        bounds: List<LandIdPoint>,
        zoom: Double
    ): Flow<Resource<OfflineDownloadStatus>>

    suspend fun cancelDownloadRegion(mapId: String, mapSlug: String): Resource<Unit>
}
