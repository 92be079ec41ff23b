/*
 * Downloads a map's style pack and tile region into Mapbox offline storage, reporting progress as
 * a flow of Resource values, and also cancels or deletes those downloads. downloadMap first
 * suspends until the style pack loads, then starts the tile region load over the given polygon,
 * and closes the flow when the region finishes or fails. The cancel handles of the latest loads
 * and a cancellation flag live in mutable fields shared by downloadMap and cancelDownloadRegion.
 * Cancelling sets that flag so the tile region's resulting error callback stays silent. Deletion
 * finds the regions whose id matches the map id, removes each one, then removes the style pack
 * whose URI carries the map slug.
 */
package com.garritix.android.service.offline

import com.mapbox.bindgen.Value
import com.mapbox.common.Cancelable
import com.mapbox.common.NetworkRestriction
import com.mapbox.common.TileRegion
import com.mapbox.common.TileRegionError
import com.mapbox.common.TileRegionLoadOptions
import com.mapbox.common.TileStore
import com.mapbox.geojson.Polygon
import com.mapbox.maps.OfflineManager
import com.mapbox.maps.StylePack
import com.mapbox.maps.StylePackLoadOptions
import com.mapbox.maps.TilesetDescriptorOptions
import com.garritix.android.domain.map.exception.CancelDownloadException
import com.garritix.android.domain.map.exception.DeleteStylePackException
import com.garritix.android.domain.map.exception.OfflineSaveException
import com.garritix.android.helper.toMapboxPoint
import com.garritix.android.helper.value
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.succeeded
import com.garritix.model.map.geometry.LandIdPoint

import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import timber.log.Timber

/**
 * Tile regions are stored under the map entity's id as a string, and deletion and cancellation
 * look them up by the mapId string they receive.
 */
class MapboxOfflineManagerService(
    private val offlineManager: OfflineManager,
    private val tileStore: TileStore,
    private val serviceBaseUrl: String,
): OfflineManagerService {

    companion object {
        /**
         * Every region is cached from this zoom upward; it is converted to a byte for the
         * descriptor builder.
         */
        private const val MIN_CACHE_ZOOM = 0
        /**
         * Used as the maximum cached zoom once the requested zoom floors to 12 or more.
         */
        private const val MAX_CACHE_ZOOM = 17.0
        private const val MAX_ZOOM_DIFFERENCE = 5.0
        /**
         * The arguments are, in order, base URL, toolbox slug, map slug and timestamp.
         * deleteStylePack relies on the map slug being the second-to-last path segment.
         */
        private const val STYLE_URL = "%s/mobile/android/%s/maps/%s/map_style.json?ts=%s"
    }

    /**
     * Each downloadMap call overwrites this, so cancelDownloadRegion reaches only the most recent
     * tile region load.
     */
    private var tileRegionCancellable: Cancelable? = null
    /**
     * Set inside downloadStylePack and, like the tile region handle, overwritten by each download.
     */
    private var stylePackCancelable: Cancelable? = null
    /**
     * Set by cancelDownloadRegion so the error callback from a cancelled tile region load is not
     * reported as a failure. It is cleared by the next download and by that error callback.
     */
    private var downloadCancelled = false

    override fun downloadMap(
        mapEntity: MapEntity,
        bounds: List<LandIdPoint>,
        zoom: Double
    ): Flow<Resource<OfflineDownloadStatus>> = callbackFlow {
        downloadCancelled = false
        trySend(Resource(ResourceStatus.LOADING, OfflineDownloadStatus(
            downloadingStylePack = true
        )))

        // Date().time is milliseconds since the epoch, so each download puts a new ts value into
        // the style URI.
        val styleUri = getStyleUrl(
            serviceUrl = serviceBaseUrl,
            mapToolboxSlug = mapEntity.toolboxSlug.value(),
            mapSlug = mapEntity.slug.value(),
            date = Date().time.toString()
        )

        // The tile region load below starts only after this call returns or throws.
        try {
            downloadStylePack(
                styleUri = styleUri,
                tileRegionId = mapEntity.id.toString()
            )
        } catch (e: Exception) {
            // downloadStylePack throws OfflineSaveException when the pack load reports an error,
            // and this turns it into an error resource for the collector.
            trySend(Resource.error(OfflineSaveException()))
            close()
        }

        /*
            This is required by the TileRegionLoadOptions builder to create a region the size
            of the problem/land id.
         */
        val coordinates = bounds
            .map { it.toMapboxPoint() }
            .toMutableList()

        // For example, zoom 9.7 gives levels 0 to 14, and zoom 13.2 gives levels 0 to 17.
        val tilesetDescriptor = offlineManager.createTilesetDescriptor(
            TilesetDescriptorOptions.Builder()
                .styleURI(styleUri)
                .minZoom(MIN_CACHE_ZOOM.toByte())
                .maxZoom(getMaxZoom(zoom).toInt().toByte())
                .build()
        )

        // The map id is stored as region metadata. acceptExpired keeps expired tiles usable, and
        // NetworkRestriction.NONE allows any network.
        val options = TileRegionLoadOptions.Builder()
            .geometry(Polygon.fromLngLats(listOf(coordinates)))
            .descriptors(listOf(tilesetDescriptor))
            .metadata(Value(mapEntity.id.toString()))
            .acceptExpired(true)
            .networkRestriction(NetworkRestriction.NONE)
            .build()

        // Progress stays LOADING even when completed is true; for example, 40 of 40 resources sets
        // completed, but the SUCCESS resource comes only from the finish callback below.
        tileRegionCancellable = tileStore.loadTileRegion(
            mapEntity.id.toString(),
            options,
            { progress ->
                trySend(
                    Resource(
                        ResourceStatus.LOADING,
                        OfflineDownloadStatus(
                        completed = progress.completedResourceCount == progress.requiredResourceCount,
                        totalCount = progress.requiredResourceCount,
                        downloadedCount = progress.completedResourceCount,
                        downloadedSize = progress.completedResourceSize.toDouble(),
                        ))
                )
            },
            {
                // On success, the final counts and the requested bounds are sent, then the flow is
                // closed, which runs the awaitClose block.
                if (it.isValue) {
                    it.value?.let { tileRegion: TileRegion ->
                        trySend(
                            Resource.success(
                                OfflineDownloadStatus(
                                completed = true,
                                totalCount = tileRegion.requiredResourceCount,
                                downloadedCount = tileRegion.completedResourceCount,
                                downloadedSize = tileRegion.completedResourceSize.toDouble(),
                                bounds = bounds
                            )
                        ))
                        close()
                    }
                }

                // Error that occurred while loading the tile region
                it.error?.let { tileRegionError: TileRegionError ->
                    if (!downloadCancelled) {
                        // The error is only reported when no cancel is in progress. The flag is
                        // cleared in both cases so a later failure is reported.
                        Timber.e(tileRegionError.message)
                        trySend(Resource.error(OfflineSaveException()))
                    }
                    downloadCancelled = false
                    close()
                }
            })

        // Runs when the flow is closed or its collector goes away, stopping this download's loads
        // if they are still running.
        val stylePackTask = stylePackCancelable
        // Copying the handles here lets awaitClose cancel this download's loads even if a later
        // downloadMap call replaces the fields.
        val tileRegionTask = tileRegionCancellable
        awaitClose {
            stylePackTask?.cancel()
            tileRegionTask?.cancel()
        }
    }

    /**
     * Bridges loadStylePack's callback into a suspend call. It resumes with the pack on success
     * and throws OfflineSaveException on error, while progress is only logged. The region id is
     * saved as the pack's metadata.
     */
    private suspend fun downloadStylePack(styleUri: String, tileRegionId: String) =
        suspendCoroutine<StylePack> { cont ->
            stylePackCancelable = offlineManager.loadStylePack(
                styleUri,
                StylePackLoadOptions.Builder()
                    .metadata(Value(tileRegionId))
                    .build(),
                { progress -> Timber.d(progress.toString()) },
                {
                    it.value?.let { stylePack ->
                        cont.resume(stylePack)
                    }

                    it.error?.let { exception ->
                        Timber.e(exception.message)
                        cont.resumeWithException(OfflineSaveException())
                    }
                })
        }

    /**
     * A missing error object in either step becomes a bare Exception, so the result is never an
     * error without a cause.
     */
    override suspend fun deleteCachedInfo(
        mapId: String,
        mapSlug: String
    ): Resource<Unit> {
        val regionsToDeleteResult = getRegionsToDelete(mapId)
        val regionsToDelete = regionsToDeleteResult.value

        return if (regionsToDeleteResult.succeeded() && regionsToDelete != null) {
            val deleteRegionsResult = deleteRegions(regionsToDelete, mapSlug)
            if (deleteRegionsResult.succeeded()) Resource.success(Unit)
            else Resource.error(deleteRegionsResult.error ?: Exception())
        } else Resource.error(regionsToDeleteResult.error ?: Exception())
    }

    /**
     * Stops at the first region whose removal fails and returns that error. The style pack is
     * removed after each successful region removal, and an empty list returns success without
     * touching any style pack.
     */
    private suspend fun deleteRegions(regions: List<TileRegion>, mapSlug: String) : Resource<Unit> {
        regions.forEach { region ->
           val deleteRegionResult = deleteRegion(region.id)
           if (!deleteRegionResult.succeeded()) return deleteRegionResult
           deleteStylePack(mapSlug)
        }
        return Resource.success(Unit)
    }

    /**
     * Resumes exactly once per branch of the callback: success when the removal returns a value,
     * or DeleteRegionCacheError carrying the tile store's message.
     */
    private suspend fun deleteRegion(tileRegionId: String) =
        suspendCoroutine<Resource<Unit>> { cont ->
            tileStore.removeTileRegion(tileRegionId) {
                if (it.isValue) {
                    cont.resume(Resource.success(Unit))
                }

                // Error that occurred while removing the tile region
                it.error?.let { tileRegionError: TileRegionError ->
                    cont.resume(Resource.error(DeleteRegionCacheError(tileRegionError.message)))
                }
            }
        }

    /**
     * Not suspending: the lookup and removal run in the callback after this returns, so callers do
     * not wait and failures are only logged. For example, ".../maps/forest/map_style.json?ts=1"
     * split on "/" has "forest" second-to-last, and the first pack that matches is removed.
     */
    private fun deleteStylePack(mapSlug: String) {
        offlineManager.getAllStylePacks { expected ->
            expected.value?.firstOrNull { stylePack ->
                stylePack.styleURI.split("/").let { it.getOrNull(it.size - 2) } == mapSlug
            }?.let { stylePack ->
                offlineManager.removeStylePack(stylePack.styleURI)
            }

            expected.error?.let { message ->
                Timber.e(DeleteStylePackException(message.message))
            }
        }
    }

    /**
     * A null value gives an empty list, which deleteCachedInfo treats as success with nothing to
     * delete. A result that is neither value nor error yields GetCachedRegionsError with no
     * message.
     */
    private suspend fun getRegionsToDelete(mapEntityId: String) =
        suspendCoroutine<Resource<List<TileRegion>>> { cont ->
            tileStore.getAllTileRegions { expected ->
                if (expected.isValue) {
                    val regions = expected.value?.filter { region ->
                        region.id == mapEntityId
                    } ?: listOf()

                    cont.resume(Resource.success(regions))
                } else if (expected.isError) {
                    Timber.e(expected.error?.message)
                    cont.resume(Resource.error(GetCachedRegionsError(expected.error?.message)))
                } else {
                    cont.resume(Resource.error(GetCachedRegionsError()))
                }
            }
        }

    /**
     * Main functionality of this function is to cancel a inflight request. The catch block
     * handles errors that occur during any part of its execution.
     */
    override suspend fun cancelDownloadRegion(mapId: String, mapSlug: String): Resource<Unit> {
        return try {
            // The flag must be set before cancel so the tile region error callback sees it and
            // stays silent.
            downloadCancelled = true
            tileRegionCancellable?.cancel()
            stylePackCancelable?.cancel()
            // The deletion result is ignored, so success is returned whenever these calls do not
            // throw.
            deleteRegion(mapId)
            deleteStylePack(mapSlug)
            Resource.success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            Resource.error(CancelDownloadException())
        }
    }

    /**
     * Below zoom 12 the maximum zoom is MAX_ZOOM_DIFFERENCE levels above the floored zoom,
     * otherwise it is MAX_CACHE_ZOOM.
     */
    private fun getMaxZoom(minZoom: Double): Double {
        // For example, 11.9 floors to 11 and gives 16, while 12.0 gives 17.
        val zoom = Math.floor(minZoom)

        return when {
            zoom < 12.0 -> zoom + MAX_ZOOM_DIFFERENCE
            else -> MAX_CACHE_ZOOM
        }
    }

    private fun getStyleUrl(
        serviceUrl: String,
        mapToolboxSlug: String,
        mapSlug: String,
        date: String
    ): String {
        return String.format(STYLE_URL, serviceUrl, mapToolboxSlug, mapSlug, date)
    }
}
