package com.garritix.android.domain.map.selection.actions.layers

import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.extension.style.layers.getLayer
import com.garritix.android.helper.isVisible
import com.garritix.android.helper.toMapboxPoint
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

object LayerSelectionUtils {
    /**
     * Parcels count as visible only when zoom is strictly above this, so zoom 11.0 itself gives
     * false.
     */
    private const val MIN_VISIBLE_ZOOM_PARCELS = 11

    /**
     * Returns a [List<Feature>] from Mapbox SDK for the input [point].
     * [mapboxMap] (optional) is the object of Mapbox SDK in which the Features are looked for; the query runs on the main thread.
     * In case when [mapboxMap] is `null` this method will return `null`.
     *
     * @param point property to get [Feature] information from Mapbox SDK
     * @param mapboxMap data holder which will be used to requested the SDK based on main thread **if passed**
     *
     * @return List of **nullable** ([List<Feature>?]) which represents the result of the operation
     * - returns `null` if no data received
     */
    suspend fun queryRenderedFeaturesAtPoint(
        point: LandIdPoint,
        mapboxMap: MapboxMap?
    ): List<Feature>? = withContext(Dispatchers.Main) {
        // A null map returns null before any query runs. Null is not an empty list.
        mapboxMap ?: return@withContext null
        suspendCancellableCoroutine { continuation ->
            mapboxMap.queryRenderedFeatures(
                RenderedQueryGeometry(mapboxMap.pixelForCoordinate(point.toMapboxPoint())),
                RenderedQueryOptions(listOf(), null),
                callback = QueryRenderedFeaturesCallback { expected ->
                    val features = expected.value
                        ?.map { it.queriedFeature.feature }

                    // Resumes with null when the result holds no value, as for an error result, so
                    // callers cannot tell an error from a null map.
                    continuation.resume(features)
                }
            )
        }
    }

    /**
     * Determines when parcel layer visible
     */
    suspend fun isParcelLayerVisible(
        layerIds: List<String>,
        mapboxMap: MapboxMap?
    ): Boolean {
        // Style and camera state are read on the main thread, like the feature query.
        return withContext(Dispatchers.Main) {
            if (layerIds.isNotEmpty() && mapboxMap != null) {
                // Only the first layer id is checked. A missing style or layer gives false.
                mapboxMap.style?.getLayer(layerIds.first())?.let { layer ->
                    layer.isVisible() && mapboxMap.cameraState.zoom > MIN_VISIBLE_ZOOM_PARCELS
                } ?: false
            } else {
                false
            }
        }
    }
}
