/*
 * Turns a map tap into a selected feature by querying rendered features in a box around the tapped
 * point. handle calls getTappedFeatures, which switches to the main dispatcher, collects style
 * layer ids containing "mapright-tool" plus the two location layers, and wraps the callback-based
 * queryRenderedFeatures in a suspend call. A hit on a location layer wins unless the tap came from
 * a search result. Otherwise the first queried feature becomes a tool instance, and no hits give
 * an unhandled tap.
 */
package com.garritix.android.domain.map.selection.actions.tool

import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.garritix.android.domain.map.selection.core.MapSelectionAction
import com.garritix.android.helper.getSurroundingBox
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.MapTapHandle
import com.garritix.android.repository.core.MapTapType
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext
import com.garritix.model.map.geometry.MapTapSource
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * pixelDensityRatio is passed to getSurroundingBox to size the query box around the tapped point.
 */
class FeatureSelectionUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val pixelDensityRatio: Int
) : MapSelectionAction<Feature> {

    override suspend fun handle(
        mapTapContext: MapTapContext,
        mapboxMap: MapboxMap?,
        mapEntity: MapEntity?
    ): MapTapHandle<Feature> {
        val tappedFeatures = getTappedFeatures(mapTapContext.point, mapboxMap)

        // A null list (no map, or a failed query) and an empty list both fall through to the
        // unhandled tap.
        tappedFeatures?.let {
            if (it.isNotEmpty()) {
                val indicatorFeature = it.find {
                    it.source == LAYER_SOURCE_LOCATION_INDICATOR || it.source == LAYER_SOURCE_LOCATION_MODEL
                }

                // Example: a tap hitting a tool layer and the location indicator yields the
                // indicator as LOCATION. The same tap from SEARCH_RESULT yields whichever feature
                // came first as TOOL_INSTANCE.
                return if (indicatorFeature != null && mapTapContext.source != MapTapSource.SEARCH_RESULT) {
                    MapTapHandle.handledTap(indicatorFeature.feature, MapTapType.LOCATION)
                } else {
                    MapTapHandle.handledTap(it.first().feature, MapTapType.TOOL_INSTANCE)
                }
            }
        }

        return MapTapHandle.unhandledTap()
    }

    private suspend fun getTappedFeatures(
        point: LandIdPoint,
        mapboxMap: MapboxMap?
    ): List<QueriedFeature>? {
        // Style layer lookup and the rendered-feature query both run on the main dispatcher.
        return withContext(dispatcherProvider.main) {
            val toolLayers = mutableListOf<String>()
            val toolLayerIds = getToolLayerIds(mapboxMap)
            toolLayers.addAll(toolLayerIds)
            toolLayers.addAll(listOf(LAYER_SOURCE_LOCATION_INDICATOR, LAYER_SOURCE_LOCATION_MODEL))
            if (toolLayers.isEmpty()) return@withContext null

            // With a null map this block is skipped, so withContext returns null.
            mapboxMap?.let {
                val surroundingBox = mapboxMap.getSurroundingBox(point, pixelDensityRatio)
                // Suspends until the query callback resumes the continuation with its result.
                suspendCancellableCoroutine { continuation ->
                    mapboxMap.queryRenderedFeatures(
                        RenderedQueryGeometry(surroundingBox),
                        RenderedQueryOptions(toolLayers, null),
                        object : QueryRenderedFeaturesCallback {
                            override fun run(features: Expected<String, List<QueriedRenderedFeature>>) {
                                // An error result has a null value, so the caller gets null rather
                                // than an exception.
                                continuation.resume(
                                    features.value?.map { it.queriedFeature }
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    private fun getToolLayerIds(mapboxMap: MapboxMap?): List<String> {
        // A missing map or style yields no tool layers, so only the two location layers are
        // queried.
        val layers = mapboxMap?.styleDeprecated?.styleLayers ?: return emptyList()
        return layers.filter {
            // Matching is by substring, so any layer id containing the marker counts as a tool
            // layer.
            it.id.contains("mapright-tool")
        }.map { it.id }
    }

    companion object {
        private const val LAYER_SOURCE_LOCATION_INDICATOR = "mapbox-location-indicator-layer"
        private const val LAYER_SOURCE_LOCATION_MODEL = "mapbox-location-model-layer"
    }
}
