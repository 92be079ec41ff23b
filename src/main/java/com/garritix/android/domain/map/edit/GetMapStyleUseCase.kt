/*
 * Builds the Mapbox style for a map by collecting basemap and overlay layers and sources into one
 * MapStyle, tagging each layer visible or hidden. It then drops layers with duplicate ids and
 * deserializes the sources and layers. Finally it prunes hidden layers and unused sources before
 * serializing to JSON. Because deserialization runs before pruning, the returned Source and Layer
 * lists still include hidden entries, while the JSON holds only visible ones.
 */
package com.garritix.android.domain.map.edit

import com.google.gson.Gson
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.garritix.android.domain.layer.GetBasemapsUseCase
import com.garritix.android.domain.layer.GetOverlaysUseCase
import com.garritix.android.domain.layer.ModifyLayerInfoUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.helper.MapboxStyleHelper
import com.garritix.android.model.layer.core.MapStyle
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.base.MapboxStyleInfo
import com.garritix.model.map.base.MapType
import com.garritix.network.utils.skipNullValuesInListOfMaps
import com.garritix.network.utils.skipNullValuesInMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMapStyleUseCase @Inject constructor(
    private val gson: Gson,
    private val getBasemapsUseCase: GetBasemapsUseCase,
    private val getOverlaysUseCase: GetOverlaysUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val styleHelper: MapboxStyleHelper,
    private val modifyLayerInfoUseCase: ModifyLayerInfoUseCase
) {
    suspend fun getStyle(
        mapEntity: MapEntity,
        type: MapType,
        removeParcelLabels: Boolean
    ): MapboxStyleInfo {
        val mapStyle = MapStyle()
        addBaseLayerInfo(
            style = mapStyle,
            mapEntity,
            type
        )

        // Shared maps take overlays from getSharedOverlaysForStyle and the shared enabled set;
        // every other type uses the map state and its custom layers.
        if (type == MapType.SHARED) {
            addSharedOverlaysInfo(mapStyle, mapEntity, removeParcelLabels)
        } else {
            addAllOverlaysInfo(mapStyle, mapEntity, removeParcelLabels)
        }

        // Deduplication must run before deserialization so each id appears once in the returned
        // Layer list.
        removeRepeatedLayers(style = mapStyle)

        val sources: List<Source> = styleHelper.deserializeSources(mapStyle.sources.skipNullValuesInMap())
        val layers: List<Layer> = styleHelper.deserializeLayers(mapStyle.layers.skipNullValuesInListOfMaps())

        // Runs last because it replaces style.layers and style.sources, which the two lists above
        // were built from.
        keepOnlyVisibleStyle(style = mapStyle)

        return MapboxStyleInfo(
            gson.toJson(mapStyle),
            sources,
            layers
        )
    }

    private suspend fun addBaseLayerInfo(
        style: MapStyle,
        map: MapEntity,
        mapType: MapType
    ) {
        val basemaps = getBasemapsUseCase.getBasemaps(mapType)
        basemaps.forEach { basemap ->
            val enabled = basemap.identifier == map.layer
            style.layers.addAll(
                modifyLayerInfoUseCase.setLayerVisibility(basemap.layers, enabled)
            )
            // putAll overwrites existing keys, so a later basemap or overlay with the same source
            // key replaces the earlier source.
            style.sources.putAll(basemap.sources)

            // shared map has a different Hexagon source
            if (mapType == MapType.SHARED && basemap.identifier == "hex30_layer") {
                // Without settings this basemap keeps the source just added by putAll; only the
                // current iteration is skipped.
                val settings = getSettingsUseCase.getCurrentSettings() ?: return@forEach
                val hexagonSource = basemap.getSharedMapHexagonSource(settings.hexagonSharedURL)
                if (hexagonSource != null) {
                    // Replaces, under the same key, the source added by putAll above.
                    style.sources["hex30_layer"] = hexagonSource
                }
            }
        }
    }

    private suspend fun addAllOverlaysInfo(
        style: MapStyle,
        map: MapEntity,
        showParcelNumbersOnList: Boolean
    ) {
        val mapState = map.state

        val overlays = getOverlaysUseCase.getOverlaysForStyle(mapState)
        overlays.forEach { overlay ->
            if (showParcelNumbersOnList && overlay.identifiableBy("parcels_labels")) {
                return@forEach
            }

            val enabled = overlay.isEnabled(map.customLayers)
            style.layers.addAll(
                modifyLayerInfoUseCase.setLayerVisibility(overlay.layersList, enabled)
            )
            style.sources.putAll(overlay.layerSources)
        }
    }

    /**
     * Keeps the first layer for each "id" value; ids a, b, a become a, b, so basemap layers win
     * over overlays added later. Layers without an id share the null key, so only the first of
     * them survives.
     */
    private fun removeRepeatedLayers(style: MapStyle) {
        val set = HashSet<Any?>()
        val filtered = ArrayList<Map<String, Any?>>()
        for (dict in style.layers) {
            if (set.add(dict["id"])) {
                filtered.add(dict)
            }
        }

        style.layers = filtered.toMutableList()
    }

    private fun keepOnlyVisibleStyle(style: MapStyle) {
        val filteredList = style.layers.skipNullValuesInListOfMaps().filter { dict ->
            modifyLayerInfoUseCase.isLayerVisible(dict)
        }
        style.layers = filteredList.toMutableList()

        // A source survives only if some visible layer names it in "source"; with layers using
        // sources s1 and s2 and sources {s1, s2, s3}, s3 is dropped.
        val sourcesInLayers: MutableList<String> = mutableListOf()
        style.layers.forEach { dict ->
            val id = dict["source"] as? String
            if (id != null) sourcesInLayers.add(id)
        }
        style.sources = style.sources.filter { entry ->
            entry.key in sourcesInLayers
        }.toMutableMap()
    }

    private suspend fun addSharedOverlaysInfo(
        style: MapStyle,
        map: MapEntity,
        showParcelNumbersOnList: Boolean
    ) {
        val overlays = getOverlaysUseCase.getSharedOverlaysForStyle(map)
        overlays.forEach { overlay ->
            if (showParcelNumbersOnList && overlay.identifiableBy("parcels_labels")) {
                return@forEach
            }

            // Visibility is judged against map.sharedEnabledLayers rather than map.customLayers.
            val enabled = overlay.isEnabled(map.sharedEnabledLayers)

            style.layers.addAll(
                modifyLayerInfoUseCase.setLayerVisibility(overlay.layersList, enabled)
            )

            style.sources.putAll(overlay.layerSources)
        }
    }
}
