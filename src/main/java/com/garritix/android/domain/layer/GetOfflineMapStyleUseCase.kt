/*
 * Builds a single offline map style by appending each given basemap's layers and sources, then
 * each given layer's layers and sources, then one symbol layer that names the label font. Layers
 * keep the order in which they are added. Sources are merged with putAll, so a later entry with a
 * duplicate key replaces an earlier one.
 */
package com.garritix.android.domain.layer

import com.garritix.android.model.layer.core.MapStyle
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.model.layer.basemap.Basemap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetOfflineMapStyleUseCase @Inject constructor(

) {

    fun getOfflineStyle(baseLayers: List<Basemap>, maprightLayers: List<BaseMaprightLayer>): MapStyle {
        val mapStyle = MapStyle()
        addBaseLayerInfo(mapStyle, baseLayers)
        addMaprightLayersInfo(mapStyle, maprightLayers)
        addFontLayers(mapStyle)
        return mapStyle
    }

    private fun addBaseLayerInfo(
        mapStyle: MapStyle,
        offlineBasemaps: List<Basemap>
    ) {
        offlineBasemaps.forEach { basemap ->
            mapStyle.layers.addAll(basemap.layers)
            mapStyle.sources.putAll(basemap.sources)
        }
    }

    private fun addMaprightLayersInfo(mapStyle: MapStyle, maprightLayers: List<BaseMaprightLayer>) {
        maprightLayers.forEach {
            mapStyle.layers.addAll(it.layersList)
            mapStyle.sources.putAll(it.layerSources)
        }
    }

    // Adds a placeholder symbol layer that references the label font
    private fun addFontLayers(mapStyle: MapStyle) {
        // Added after all merged layers, so it comes last in the layer list; its keys follow the
        // style format of id, type, source and layout.
        mapStyle.layers.add(
            mapOf(
                "id" to LAYER_NAME,
                "type" to "symbol",
                "source" to "geojson-layer",
                LAYOUT_KEY to mapOf(
                    TEXT_FONT_KEY to arrayOf("Open Sans Regular"),
                    TEXT_FIELD_KEY to DUMMY_TEXT_PLACEHOLDER
                )
            )
        )
    }

    /**
     * Keys and values used to build the placeholder label layer's map.
     */
    companion object {
        private const val DUMMY_TEXT_PLACEHOLDER = "Text"
        private const val LAYER_NAME = "labels-layer"
        private const val LAYOUT_KEY = "layout"
        private const val TEXT_FONT_KEY = "text-font"
        private const val TEXT_FIELD_KEY = "text-field"
    }
}
