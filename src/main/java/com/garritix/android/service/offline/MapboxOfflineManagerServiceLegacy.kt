/*
 * Downloads a map area for offline use through the Mapbox legacy offline region API, and deletes
 * those downloads again. downloadMap wraps region creation and the region's status callbacks in a
 * callbackFlow. The flow emits LOADING progress until the required and completed resource counts
 * match, then emits success and closes. Each region is tagged with JSON metadata holding the map
 * id, and deleteCachedInfo uses that tag to find the regions to purge. cancelDownloadRegion
 * cancels the producer scope saved by the latest downloadMap collection, then deletes that map's
 * regions.
 */
package com.garritix.android.service.offline

import com.google.gson.Gson
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.geojson.Polygon
import com.mapbox.maps.AsyncOperationResultCallback
import com.mapbox.maps.GlyphsRasterizationMode
import com.mapbox.maps.OfflineRegion
import com.mapbox.maps.OfflineRegionCallback
import com.mapbox.maps.OfflineRegionCreateCallback
import com.mapbox.maps.OfflineRegionDownloadState
import com.mapbox.maps.OfflineRegionError
import com.mapbox.maps.OfflineRegionErrorType
import com.mapbox.maps.OfflineRegionGeometryDefinition
import com.mapbox.maps.OfflineRegionManager
import com.mapbox.maps.OfflineRegionObserver
import com.mapbox.maps.OfflineRegionStatus
import com.garritix.android.domain.map.exception.CancelDownloadException
import com.garritix.android.domain.map.exception.OfflineSaveException
import com.garritix.android.domain.map.exception.OfflineTileLimitExceeded
import com.garritix.android.helper.toMapboxPoint
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.android.model.offline.OfflineMetadata
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.core.succeeded
import com.garritix.model.map.geometry.LandIdPoint
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.floor
import kotlin.text.Charsets
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class MapboxOfflineManagerServiceLegacy(
    private val offlineManager: OfflineRegionManager,
    private val serviceBaseUrl: String,
    internal val gson: Gson
): OfflineManagerService {
    private var downloadCancelled: Boolean = false
    /**
     * Producer scope of the most recent downloadMap collection, kept so cancelDownloadRegion can
     * stop it. Only one download is tracked, so starting a second collection replaces the first
     * reference.
     */
    private var downloadFlow: ProducerScope<Resource<OfflineDownloadStatus>>? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun downloadMap(
        mapEntity: MapEntity,
        bounds: List<LandIdPoint>,
        zoom: Double
    ): Flow<Resource<OfflineDownloadStatus>> = callbackFlow {
        // callbackFlow is cold, so this assignment happens only when a collector starts, not when
        // downloadMap is called.
        downloadFlow = this
        // Suspends until Mapbox reports the created region. Null slugs become empty strings in the
        // style URL. A creation error is thrown from this call as OfflineSaveException and ends
        // the flow with it.
        createOfflineRegion(
            mapEntity.id,
            mapEntity.slug.orEmpty(),
            mapEntity.toolboxSlug.orEmpty(),
            bounds,
            zoom
        ).also { offlineRegionResource ->
            if (offlineRegionResource.succeeded()) {
                offlineRegionResource.value?.let { offlineRegion ->
                    offlineRegion.setOfflineRegionObserver(
                        object : OfflineRegionObserver {
                            override fun statusChanged(status: OfflineRegionStatus) {
                                // Completion is decided purely by equal counts. For example, 120
                                // required and 120 completed counts as complete, while 120
                                // required and 119 completed emits LOADING.
                                val isComplete = status.requiredResourceCount == status.completedResourceCount
                                val offlineDownloadStatus = OfflineDownloadStatus(
                                    completed = isComplete,
                                    totalCount = status.requiredResourceCount,
                                    downloadedCount = status.completedResourceCount,
                                    downloadedSize = status.completedResourceSize.toDouble(),
                                    bounds = bounds
                                )

                                when {
                                    isComplete -> {
                                        // Stops the download before the final emission, so Mapbox
                                        // fetches nothing more once the counts match.
                                        offlineRegion.setOfflineRegionDownloadState(
                                            OfflineRegionDownloadState.INACTIVE
                                        )
                                        // trySend does not suspend inside the callback. If the
                                        // channel is already closed, the send fails without
                                        // throwing.
                                        this@callbackFlow.trySend(
                                            Resource.success(
                                                offlineDownloadStatus
                                            )
                                        )
                                        // Closing normally completes the collector's flow and lets
                                        // awaitClose below run its block.
                                        this@callbackFlow.close()
                                    }
                                    else -> {
                                        // Resolves to the callbackFlow scope, because the observer
                                        // object has no trySend of its own.
                                        trySend(
                                            Resource(
                                                ResourceStatus.LOADING,
                                                offlineDownloadStatus
                                            )
                                        )
                                    }
                                }
                            }

                            override fun errorOccurred(error: OfflineRegionError) {
                                when (error.type) {
                                    // Collectors first receive an error Resource and then see the
                                    // flow fail with OfflineTileLimitExceeded. The limit comes
                                    // from TILE_COUNT_LIMIT, set in createOfflineRegion.
                                    OfflineRegionErrorType.TILE_COUNT_LIMIT_EXCEEDED -> {
                                        this@callbackFlow.trySend(
                                            Resource.error(OfflineTileLimitExceeded())
                                        )
                                        this@callbackFlow.close(OfflineTileLimitExceeded())
                                    }
                                    else -> {
                                        // Other errors close the flow with OfflineSaveException
                                        // without emitting an error Resource first.
                                        this@callbackFlow.close(OfflineSaveException())
                                        Timber.e(error.message)
                                    }
                                }
                            }
                        }
                    )

                    // Activated only after the observer is attached, so no status callbacks are
                    // missed.
                    offlineRegion.setOfflineRegionDownloadState(
                        OfflineRegionDownloadState.ACTIVE
                    )

                    // Keeps the producer alive until the channel closes or the collector cancels.
                    // Deactivating here stops the download in every ending, including
                    // cancelDownloadRegion and a collector that leaves early.
                    awaitClose {
                        offlineRegion.setOfflineRegionDownloadState(
                            OfflineRegionDownloadState.INACTIVE
                        )
                    }
                }
            } else {
                this@callbackFlow.trySend(
                    Resource.error(OfflineSaveException())
                )
                this@callbackFlow.close(OfflineSaveException())
            }
        }
    }

    /**
     * Bridges the callback-based Mapbox creation into a suspend call. It resumes with the region
     * on success or throws OfflineSaveException on error. minZoom is the caller's zoom, which
     * getRegionDefinition widens.
     */
    private suspend fun createOfflineRegion(
        mapId: Int,
        mapSlug: String,
        toolboxSlug: String,
        bounds: List<LandIdPoint>,
        minZoom: Double
    ): Resource<OfflineRegion> = suspendCoroutine { continuation ->
        offlineManager.setOfflineMapboxTileCountLimit(TILE_COUNT_LIMIT)

        val regionDefinition = getRegionDefinition(
            toolboxSlug,
            mapSlug,
            bounds,
            minZoom
        )
        // Metadata is serialized before the region exists, so it can be attached as soon as the
        // callback delivers the region.
        val metadata = getMetadata(mapId)

        offlineManager.createOfflineRegion(
            regionDefinition,
            object : OfflineRegionCreateCallback {
                override fun run(expected: Expected<String, OfflineRegion>) {
                    // The metadata write is asynchronous, and its completion is not awaited before
                    // the region is returned.
                    expected.value?.let { region ->
                        region.setMetadata(metadata) {

                        }
                        continuation.resume(Resource.success(region))
                    }
                    expected.error?.let { error ->
                        Timber.e(error)
                        continuation.resumeWithException(OfflineSaveException())
                    }
                }
            }
        )
    }

    /**
     * The timestamp in the style URL makes each URL unique. The bounds form the polygon's single
     * outer ring in the order given.
     */
    private fun getRegionDefinition(
        toolboxSlug: String,
        slug: String,
        bounds: List<LandIdPoint>,
        minZoom: Double
    ): OfflineRegionGeometryDefinition {
        return OfflineRegionGeometryDefinition.Builder()
            .styleURL(
                getStyleUrl(
                    serviceBaseUrl,
                    toolboxSlug,
                    slug,
                    Date().time.toString()
                )
            )
            .geometry(
                Polygon.fromLngLats(
                    listOf(
                        bounds.map { coordinate ->
                            coordinate.toMapboxPoint()
                        }
                    )
                )
            )
            .minZoom(minZoom - 1)
            .maxZoom(getMaxZoom(minZoom))
            .glyphsRasterizationMode(GlyphsRasterizationMode.IDEOGRAPHS_RASTERIZED_LOCALLY)
            .build()
    }

    /**
     * Kotlin's toByteArray defaults to UTF-8, which matches the decoding in getRegionsToDelete.
     */
    private fun getMetadata(mapId: Int): ByteArray {
        return gson.toJson(
            OfflineMetadata(mapId)
        ).toByteArray()
    }

    /**
     * mapId must parse as an Int, otherwise toInt throws NumberFormatException. A missing error on
     * a failed Resource is replaced with a bare Exception.
     */
    override suspend fun deleteCachedInfo(
        mapId: String,
        mapSlug: String
    ): Resource<Unit> {
        val regionsToDelete = getRegionsToDelete(mapId.toInt())

        if (regionsToDelete.succeeded() && regionsToDelete.value != null) {
            // The non-null assertion holds because value was checked for null in the condition
            // above.
            val deletedRegions = deleteRegions(regionsToDelete.value!!)
            if (deletedRegions.succeeded()) {
                return Resource.success(Unit)
            } else {
                return Resource.error(deletedRegions.error ?: Exception())
            }
        } else {
            return Resource.error(regionsToDelete.error ?: Exception())
        }
    }

    /**
     * Regions are purged one at a time, each awaited. Every region is attempted, and the first
     * failed purge result is returned; otherwise success once every callback has fired.
     */
    private suspend fun deleteRegions(regions: List<OfflineRegion>): Resource<Unit> {
        var failure: Resource<Unit>? = null
        regions.forEach { offlineRegion ->
            val result = deleteRegion(offlineRegion)
            if (!result.succeeded() && failure == null) failure = result
        }
        return failure ?: Resource.success(Unit)
    }

    /**
     * Purge failures resume with an error Resource rather than an exception. That way
     * deleteRegions keeps going and tries the remaining regions.
     */
    private suspend fun deleteRegion(
        region: OfflineRegion
    ): Resource<Unit> = suspendCoroutine { continuation ->
            region.purge(object : AsyncOperationResultCallback {
                override fun run(expected: Expected<String, None>) {
                    expected.value?.let {
                        continuation.resume(Resource.success(Unit))
                    }
                    expected.error?.let { error ->
                        continuation.resume(Resource.error(DeleteRegionCacheError(error)))
                    }
                }
            })
        }

    /**
     * Lists every offline region and keeps those whose metadata JSON decodes to a matching mapId.
     * Regions whose metadata decodes to null are dropped.
     */
    private suspend fun getRegionsToDelete(
        mapId: Int
    ): Resource<List<OfflineRegion>> = suspendCoroutine { continuation ->
        try {
            offlineManager.getOfflineRegions(
                object : OfflineRegionCallback {
                    override fun run(expected: Expected<String, List<OfflineRegion>>) {
                        expected.value?.let { offlineRegions ->
                            continuation.resume(Resource.success(offlineRegions.filter { offlineRegion ->
                                gson.fromJson<OfflineMetadata?>(
                                    offlineRegion.metadata.toString(Charsets.UTF_8),
                                    OfflineMetadata::class.java
                                )?.mapId == mapId
                            }))
                        }
                        expected.error?.let { error ->
                            Timber.e(error)
                            continuation.resume(Resource.error(GetCachedRegionsError(error)))
                        }
                    }
                }
            )
        } catch (exception: Exception) {
            // Covers only an exception thrown by the getOfflineRegions call itself. That case is
            // reported as an error Resource with no message.
            continuation.resume(Resource.error(GetCachedRegionsError()))
        }
    }

    /**
     * The order matters: cancelling first lets awaitClose set the region INACTIVE before its data
     * is purged. Only thrown exceptions become CancelDownloadException, so the Resource returned
     * by deleteCachedInfo does not change the success result.
     */
    override suspend fun cancelDownloadRegion(
        mapId: String,
        mapSlug: String
    ): Resource<Unit> = try {
        downloadCancelled = true
        // Cancelling the producer scope closes its channel, which runs the awaitClose block in
        // downloadMap.
        downloadFlow?.cancel()
        // Cleared so a later cancel does not touch a finished scope.
        downloadFlow = null
        deleteCachedInfo(mapId, mapSlug)
        Resource.success(Unit)
    } catch (exception: Exception) {
        Timber.e(exception)
        Resource.error(CancelDownloadException())
    }

    /**
     * Fills STYLE_URL in order: base URL, toolbox slug, map slug, timestamp.
     */
    private fun getStyleUrl(
        serviceUrl: String,
        mapToolboxSlug: String,
        mapSlug: String,
        date: String
    ): String = String.format(STYLE_URL, serviceUrl, mapToolboxSlug, mapSlug, date)

    /**
     * Floors the zoom and adds MAX_ZOOM_DIFFERENCE below 12, otherwise it caps at MAX_CACHE_ZOOM.
     * For example, zoom 10.6 gives a range of 9.6 to 15, and zoom 13.2 gives 12.2 to 17.
     */
    private fun getMaxZoom(minZoom: Double): Double {
        val floorMinZoom = floor(minZoom)
        val maxZoom = if (floorMinZoom < 12) {
            floorMinZoom + MAX_ZOOM_DIFFERENCE
        } else {
            MAX_CACHE_ZOOM
        }
        return maxZoom
    }

    companion object {
        private const val STYLE_URL = "%s/mobile/android/%s/maps/%s/map_style.json?ts=%s"
        /**
         * Applied before every region creation. Going past it triggers the
         * TILE_COUNT_LIMIT_EXCEEDED branch in downloadMap.
         */
        private const val TILE_COUNT_LIMIT = 100000L
        private const val MAX_ZOOM_DIFFERENCE = 5.0
        private const val MAX_CACHE_ZOOM = 17.0
    }
}
