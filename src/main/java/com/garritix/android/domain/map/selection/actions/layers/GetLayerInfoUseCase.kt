/*
 * Finds map features rendered at a point and assigns them to the overlay layers that own their
 * sources. The layers' rendered ids drive a Mapbox query at the point's screen pixel. That query
 * runs on the main dispatcher, with its callback bridged into a suspend call. The layers' source
 * keys then filter the hits and pick each hit's layer. Other helpers pick parcel layer ids, query
 * given ids directly and flatten feature properties into strings.
 */
package com.garritix.android.domain.map.selection.actions.layers

import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.garritix.android.helper.toMapboxPoint
import com.garritix.android.model.layer.core.Layer
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.layer.mapright.MaprightLayerGroup
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.geometry.LandIdPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetLayerInfoUseCase(
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun getLayersFeatures(
        point: LandIdPoint,
        layers: List<BaseMaprightLayer>,
        mapboxMap: MapboxMap?
    ): Map<BaseMaprightLayer, List<Feature>> {
        // Layer ids choose what the map query returns, and source ids later filter the hits. The
        // background and popup fill layers are never queried.
        val layerIds = mutableListOf<String>()
        val sourceLayerIds = mutableListOf<String>()
        layers.forEach { layer ->
            layerIds.addAll(layer.layerIds.filter { it !in LAYERS_DISCARD })
            sourceLayerIds.addAll(layer.layerSources.keys)
        }
        val queryLayerFeatures = queryLayerFeatures(point, layerIds, mapboxMap)
        return mapFeaturesWithMaprightLayers(layers, queryLayerFeatures, sourceLayerIds)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun mapFeaturesWithMaprightLayers(
        layers: List<BaseMaprightLayer>,
        layerFeatures: List<QueriedFeature>,
        sources: List<String>
    ): Map<BaseMaprightLayer, List<Feature>> {
        return try {
            val features = layerFeatures.filter { it.source in sources }
            // Groups are replaced by their members, so each feature is keyed by the member layer
            // that owns its source rather than by the group.
            val maprightLayers = layers.flatMap {
                if (it is MaprightLayerGroup) {
                    it.groupLayers
                } else {
                    listOf(it)
                }
            }

            val featureMapped = mutableMapOf<BaseMaprightLayer, MutableList<Feature>>()
            // The first layer in list order whose sources include the hit's source wins. If no
            // layer matches, first throws, and the catch below returns an empty map for the whole
            // query.
            features.forEach { f ->
                val layer: BaseMaprightLayer = maprightLayers.first { f.source in it.layerSources.keys }
                featureMapped.getOrPut(layer) { mutableListOf() }.add(f.feature)
            }
            featureMapped
        } catch (e: Exception) {
            Timber.e(e, this.javaClass.simpleName)
            mapOf()
        }
    }

    private suspend fun queryLayerFeatures(
        point: LandIdPoint,
        layerIds: List<String>,
        mapboxMap: MapboxMap?
    ): List<QueriedFeature> {
        // With no ids there is nothing to query, so the map is not touched.
        if (layerIds.isEmpty()) return emptyList()

        return withContext(dispatcherProvider.main) {
            val mapboxMap = mapboxMap ?: return@withContext emptyList()
            // Only features drawn at the point's pixel are returned. An error response has a null
            // value, so the call resumes with an empty list.
            suspendCancellableCoroutine { continuation ->
                mapboxMap.queryRenderedFeatures(
                    geometry = RenderedQueryGeometry(
                        mapboxMap.pixelForCoordinate(point.toMapboxPoint())
                    ),
                    options = RenderedQueryOptions(
                        layerIds,
                        null
                    ),
                    callback = { response ->
                        val features = response.value
                        val queriedFeatures = if (features.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            features.map { feature -> feature.queriedFeature }
                        }
                        continuation.resume(queriedFeatures)
                    }
                )
            }
        }
    }

    /**
     * Keeps layers that match any parcel key and reads the string "id" of each of their style
     * layers. Ids that are missing or not strings are skipped, and so is the background layer.
     */
    fun getParcelLayerIds(layers: List<BaseMaprightLayer>): List<String> {
        return layers
            .filter { layer ->
                MapLayerSelectionActionUseCase.PARCEL_KEYS.any { layer.identifiableBy(it) }
            }
            .flatMap { it.layersList }
            .mapNotNull { it["id"] as? String }
            .filter { it != BACKGROUND_LAYER_ID }
    }

    fun mappedFeature(feature: Feature): Map<String, String> {
        // Properties that parse to null or to something other than a map give an empty result. For
        // example, 12.0 becomes "12" while 12.5 stays as it is.
        val map = Gson().fromJson(feature.properties(), Map::class.java) as? Map<String, Any>
        // Gson reads JSON numbers as doubles, so whole numbers come back with a ".0" suffix
        return map?.entries?.associate { (key, value) ->
            key to value.toString().removeSuffix(".0")
        }.orEmpty()
    }

    suspend fun getLayerFeatures(
        point: LandIdPoint,
        parcelIds: List<String>,
        mapboxMap: MapboxMap?
    ): List<Feature> {
        // Unlike getLayersFeatures, the ids are queried as given, without the discard list, and
        // hits are neither filtered by source nor grouped.
        val queryLayerFeatures = queryLayerFeatures(point, parcelIds, mapboxMap)
        return queryLayerFeatures.map { it.feature }
    }

    companion object {
        private const val BACKGROUND_LAYER_ID = "background"
        private const val POPUPFILL_LAYER_ID = "PopupFill"
        val LAYERS_DISCARD = listOf(BACKGROUND_LAYER_ID, POPUPFILL_LAYER_ID)
    }
}
