/*
 * Turns the raw source and layer maps of a parsed style into Mapbox Source and Layer objects. Each
 * entry is written back to JSON with Gson, its "type" string picks a DTO class, and the DTO builds
 * the Mapbox object. Source ids come from the map keys. Entries with a missing or unlisted type,
 * or that fail to parse, are dropped instead of failing the whole list.
 */
package com.garritix.android.helper

import com.google.gson.Gson
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.Source
import com.garritix.android.model.layer.base.BackgroundLayerDTO
import com.garritix.android.model.layer.base.CircleLayerDTO
import com.garritix.android.model.layer.base.FillLayerDTO
import com.garritix.android.model.layer.base.LineLayerDTO
import com.garritix.android.model.layer.base.RasterLayerDTO
import com.garritix.android.model.layer.base.SymbolLayerDTO
import com.garritix.android.model.source.GeoJsonSourceDTO
import com.garritix.android.model.source.ImageSourceDTO
import com.garritix.android.model.source.RasterDemSourceDTO
import com.garritix.android.model.source.RasterSourceDTO
import com.garritix.android.model.source.VectorSourceDTO
import timber.log.Timber

/**
 * The same Gson instance serializes the raw maps and parses them into DTOs.
 */
class MapboxStyleHelper(private val gson: Gson) {

    fun deserializeSources(sources: Map<String, Any>): List<Source> =
        sources.mapNotNull { (sourceId, source) ->
            val sourceJson = gson.toJson(source)
            // A source that is not a map has no readable type, so it falls to the else branch and
            // is left out.
            val sourceType = (source as? Map<*, *>)?.get("type") as? String

            when(sourceType) {
                "raster" -> deserializeJson(sourceJson, RasterSourceDTO::class.java)?.toMapboxSource(sourceId)
                "vector" -> deserializeJson(sourceJson, VectorSourceDTO::class.java)?.toMapboxSource(sourceId)
                "geojson" -> deserializeJson(sourceJson, GeoJsonSourceDTO::class.java)?.toMapboxSource(sourceId)
                "image" -> deserializeJson(sourceJson, ImageSourceDTO::class.java)?.toMapboxSource(sourceId)
                "raster-dem" -> deserializeJson(sourceJson, RasterDemSourceDTO::class.java)?.toMapboxSource(sourceId)
                else -> null
            }
        }

    fun deserializeLayers(layers: List<Map<String, Any?>>): List<Layer> =
        layers.mapNotNull { layerRow ->
            val layerJson = gson.toJson(layerRow)
            // Types not listed below, such as heatmap or fill-extrusion, become null and are
            // skipped.
            val layerType = layerRow["type"] as? String

            val layerEntity = when(layerType) {
                "circle" -> deserializeJson(layerJson, CircleLayerDTO::class.java)?.toMapboxLayer()
                "background" -> deserializeJson(layerJson, BackgroundLayerDTO::class.java)?.toMapboxLayer()
                "raster" -> deserializeJson(layerJson, RasterLayerDTO::class.java)?.toMapboxLayer()
                "symbol" -> deserializeJson(layerJson, SymbolLayerDTO::class.java)?.toMapboxLayer()
                "fill" -> deserializeJson(layerJson, FillLayerDTO::class.java)?.toMapboxLayer()
                "line" -> deserializeJson(layerJson, LineLayerDTO::class.java)?.toMapboxLayer()
                else -> null
            }

            // Every returned layer is made visible, whatever visibility the style entry gave it.
            layerEntity?.visibility(Visibility.VISIBLE)
            layerEntity
        }

    private fun <T> deserializeJson(json: String, convertClass: Class<T>): T? =
        try {
            gson.fromJson(json, convertClass)
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
}
