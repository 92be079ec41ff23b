/*
 * Checks that a map is present and hands the offline download to the offline manager provider,
 * returning the status flow it gives. A missing map, or any exception thrown while that flow is
 * obtained, is logged and becomes a one-item flow holding an error resource. Errors raised later,
 * while the returned flow is collected, are not caught here.
 */
package com.garritix.android.domain.map.offline

import com.garritix.android.domain.map.exception.MissingMapInfoException
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.network.OfflineManagerProvider
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadMapUseCase @Inject constructor(
    private val offlineManagerProvider: OfflineManagerProvider
) {
    fun downloadMap(
        map: MapEntity?,
        bounds: List<LandIdPoint>,
        zoom: Double
    ): Flow<Resource<OfflineDownloadStatus>> {
        return try {
            if (map != null) {
                offlineManagerProvider.downloadMap(map, bounds, zoom)
            } else {
                // Thrown only so the catch below wraps it like any other failure.
                throw MissingMapInfoException()
            }
        } catch (e: Exception) {
            Timber.e(e, "DownloadMapUseCase")
            flowOf(Resource.error(e))
        }
    }
}
