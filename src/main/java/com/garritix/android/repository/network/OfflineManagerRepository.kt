/*
 * Implements OfflineManagerProvider by forwarding each call to OfflineManagerService and turning
 * any thrown Exception into a logged Resource.error. Delete and cancel run on the main dispatcher.
 * A download first asks NetworkInfoProvider, and when that says not to use the service it yields a
 * one-item error flow instead of calling the service.
 */
package com.garritix.android.repository.network

import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource
import com.garritix.android.service.offline.OfflineManagerService
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.network.service.connectivity.NoConnectivityException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import timber.log.Timber

class OfflineManagerRepository(
    private val networkInfoProvider: NetworkInfoProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val offlineManagerService: OfflineManagerService
) : OfflineManagerProvider {

    /**
     * The service's Resource is returned as is on success; only an exception, including one raised
     * on the main dispatcher, becomes an error result.
     */
    override suspend fun deleteCachedInfo(mapId: String, mapSlug: String): Resource<Unit> =
        try {
            withContext(dispatcherProvider.main) {
                offlineManagerService.deleteCachedInfo(mapId = mapId, mapSlug = mapSlug)
            }
        } catch (exception: Exception) {
            Timber.e(exception, "OfflineManagerRepository")
            Resource.error(exception)
        }

    override fun downloadMap(
        mapEntity: MapEntity,
        bounds: List<LandIdPoint>,
        zoom: Double
    ): Flow<Resource<OfflineDownloadStatus>> {
        // The try covers only the connectivity check and the creation of the flow; exceptions
        // raised later, while the returned flow is collected, are not caught here and reach the
        // collector.
        return try {
            if (!networkInfoProvider.shouldFetchFromService()) {
                throw NoConnectivityException()
            }

            offlineManagerService.downloadMap(
                mapEntity = mapEntity,
                bounds = bounds,
                zoom = zoom
            )
        } catch (exception: Exception) {
            Timber.e(exception, "OfflineManagerRepository")
            flowOf(Resource.error<OfflineDownloadStatus>(exception))
        }
    }

    /**
     * Same shape as deleteCachedInfo: main dispatcher, error logged and wrapped.
     */
    override suspend fun cancelDownloadRegion(mapId: String, mapSlug: String): Resource<Unit> =
        try {
            withContext(dispatcherProvider.main) {
                offlineManagerService.cancelDownloadRegion(mapId = mapId, mapSlug = mapSlug)
            }
        } catch (exception: Exception) {
            Timber.e(exception, "OfflineManagerRepository")
            Resource.error(exception)
        }
}
