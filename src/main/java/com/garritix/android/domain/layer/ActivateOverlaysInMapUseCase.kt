/*
 * Syncs a Mapbox style with a chosen set of overlays for a state. The provider's overlays are
 * split into shown and hidden groups, and their layer and source ids are matched against the
 * state's prepared layers and sources. On the main dispatcher, the style then drops the hidden
 * items and attaches the shown ones. New layers go below the first style layer that must stay on
 * top, which getRelativeLayerIndex finds. A failure on a single layer or source is only logged,
 * while other failures return an error Resource.
 */
package com.garritix.android.domain.layer

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.StyleObjectInfo
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.garritix.android.helper.utils.LayerIds
import com.garritix.android.helper.addLayerAtPositionIfNotAttached
import com.garritix.android.helper.addSourceIfNotAttached
import com.garritix.android.helper.removeLayerIfAttached
import com.garritix.android.helper.removeSourceIfAttached
import com.garritix.android.provider.OverlaysProvider
import com.garritix.android.repository.core.Resource
import com.garritix.common.provider.DispatcherProvider
import kotlinx.coroutines.withContext
import timber.log.Timber

class ActivateOverlaysInMapUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val overlaysProvider: OverlaysProvider
) {

    suspend fun activateOverlays(
        state: String,
        mapboxMap: MapboxMap,
        overlaysIdentifiers: List<String>,
        stateLayers: List<Layer>,
        stateSources: List<Source>,
    ): Resource<Unit> {
        return try {
            val overlays = overlaysProvider.getOverlays(state)

            // Every provider overlay not named in overlaysIdentifiers lands in the deactivate
            // group, so its layers and sources are removed even if they were never shown.
            val (overlaysToActivate, overlaysToDeactivate) = overlays.partition {
                overlaysIdentifiers.contains(
                    it.identifier
                )
            }

            val overlaysLayersId = overlaysToActivate.map { it.layerIds }.flatten()
            val overlaysSourcesId = overlaysToActivate.map { it.layerSources.keys }.flatten()
            val disabledOverlaysLayersId = overlaysToDeactivate.map { it.layerIds }.flatten()
            val disabledOverlaySourcesId = overlaysToDeactivate.map { it.layerSources.keys }.flatten()

            // Filtering keeps the order of stateLayers, so the last item of layersToLoad is the
            // one furthest along that list.
            val layersToLoad = stateLayers.filter { it.layerId in overlaysLayersId }
            val layersToRemove = stateLayers.filter { it.layerId in disabledOverlaysLayersId }
            val sourcesToLoad = stateSources.filter { it.sourceId in overlaysSourcesId }
            val sourcesToRemove = stateSources.filter { it.sourceId in disabledOverlaySourcesId }

            withContext(dispatcherProvider.main) {
                mapboxMap.getStyle { style ->
                    layersToRemove.forEach { layer ->
                        try {
                            style.removeLayerIfAttached(layer.layerId)
                        } catch (ex: Exception) {
                            Timber.e(ex, this::class.java.simpleName)
                        }
                    }

                    // Sources are removed only after the layers and added before any layer,
                    // because a Mapbox layer needs its source present in the style.
                    sourcesToRemove.forEach { source ->
                        try {
                            style.removeSourceIfAttached(source.sourceId)
                        } catch (ex: Exception) {
                            Timber.e(ex, this::class.java.simpleName)
                        }
                    }

                    sourcesToLoad.forEach { source ->
                        try {
                            style.addSourceIfNotAttached(source)
                        } catch (ex: Exception) {
                            Timber.e(ex, this::class.java.simpleName)
                        }
                    }

                    // Ids of the state layers that come after the last layer to load
                    val layersAbove = layersToLoad.lastOrNull()?.let { lastLayer ->
                        val lastLayerIndex = stateLayers.indexOf(lastLayer)
                        // Example: stateLayers ids [a, b, c, d] with layersToLoad [b] gives index
                        // 1 and layersAbove [c, d]; if the last layer to load is d, nothing
                        // follows it and the list is empty.
                        if (lastLayerIndex >= 0 && lastLayerIndex < stateLayers.lastIndex) {
                            stateLayers.subList(lastLayerIndex + 1, stateLayers.size).map { it.layerId }
                        } else {
                            emptyList()
                        }
                    } ?: emptyList()

                    layersToLoad.forEach { layer ->
                        try {
                            // The position is read from style.styleLayers for each layer, so it
                            // takes into account layers just added earlier in this loop.
                            style.addLayerAtPositionIfNotAttached(
                                layer,
                                getRelativeLayerIndex(style.styleLayers, layersAbove)
                            )
                        } catch (ex: Exception) {
                            Timber.e(ex, this::class.java.simpleName)
                        }
                    }
                }
            }
            // Errors inside the style callback are caught and logged per item, so they never reach
            // the catch below.
            Resource.success(Unit)
        } catch (ex: Exception) {
            Timber.e(ex, this::class.java.simpleName)
            Resource.error(ex)
        }
    }

    /**
     * Finds the first style layer a new layer must go under: one listed in layersAbove, an id
     * containing either fixed substring, or an auto-label id. Example: style ids [background,
     * roads, c] with layersAbove [c] returns 2. With no match, indexOfFirst gives -1, which is
     * clamped to 0.
     */
    internal fun getRelativeLayerIndex(
        styleLayers: List<StyleObjectInfo>,
        layersAbove: List<String>
    ): Int {
        var index = try {
            styleLayers.indexOfFirst { layer ->
                layersAbove.contains(layer.id) ||
                    layer.id.contains("mapright-tool") ||
                    layer.id.contains("points_layer") ||
                    layer.id in LayerIds.AUTO_LABELS_IDS
            }
        } catch (ex: Exception) {
            Timber.e(ex, this::class.java.simpleName)
            -1
        }
        if (index < 0) {
            index = 0
        }
        return index
    }
}
