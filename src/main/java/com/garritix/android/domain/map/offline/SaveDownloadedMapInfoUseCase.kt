/*
 * Stores a finished offline download in the map's offline info and reports it to analytics.
 * execute builds a MapOfflineInfo from the map entity and the download status, passes it to the
 * map provider, and sends a SaveMapOffline event only when that update succeeds. The provider's
 * resource is returned as it is. A failed update is therefore passed back to the caller without an
 * event being sent.
 */
package com.garritix.android.domain.map.offline

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.provider.MapProvider
import com.garritix.common.models.CommonResource
import com.garritix.common.models.succeeded
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class SaveDownloadedMapInfoUseCase @Inject constructor(
    private val mapProvider: MapProvider,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
) {

    suspend fun execute(
        downloadedMapEntity: MapEntity,
        status: OfflineDownloadStatus
    ): CommonResource<MapEntity> {
        // Any exception, including one from the analytics call, is returned as an error resource
        // instead of being thrown; a cancellation, such as the user's cancel of the download, is
        // rethrown so it is not reported as a failed save.
        return try {
            // The map is marked as saved for offline. Its saved layer list is taken from the
            // entity, which PostStylesForOfflineUseCase fills in before the download.
            val mapOfflineInfo = MapOfflineInfo(
                slug = downloadedMapEntity.slug.toString(),
                savedForOffline = true,
                savedOfflineLayers = downloadedMapEntity.savedOfflineLayers,
                offlineData = downloadedMapEntity.offlineData + status.downloadedSize,
                offlineRegionLocation = ArrayList(status.bounds ?: emptyList())
            )
            val resource = mapProvider.updateOfflineInfo(
                mapEntity = downloadedMapEntity,
                offlineInfo = mapOfflineInfo
            )
            if (resource.succeeded()) {
                // The event identifies the map by its id, not by its slug.
                sendAnalyticsEventUseCase(
                    AnalyticsEvent.SaveMapOffline(
                        mapId = downloadedMapEntity.id.toString()
                    )
                )
            }

            resource
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "DownloadMapUseCase")
            CommonResource.error(e)
        }
    }
}
