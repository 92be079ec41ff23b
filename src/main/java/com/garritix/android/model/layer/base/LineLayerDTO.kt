/*
 * Turns one line layer read from style JSON into a Mapbox LineLayer. The SerializedName
 * annotations map the JSON keys "maxzoom", "minzoom" and "source-layer" onto these properties.
 * toMapboxLayer builds the layer from id and source, then sets each optional property only when it
 * is non-null.
 */
package com.garritix.android.model.layer.base

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.garritix.android.model.layer.layouts.LineLayerLayoutDTO
import com.garritix.android.model.layer.paints.LineLayerPaintDTO

data class LineLayerDTO(
    val id: String,
    val type: String,
    val filter: JsonArray?,
    val layout: LineLayerLayoutDTO?,
    @SerializedName("maxzoom")
    val maxZoom: Double?,
    @SerializedName("minzoom")
    val minZoom: Double?,
    val paint: LineLayerPaintDTO?,
    val source: String,
    @SerializedName("source-layer")
    val sourceLayer: String?
) {
    /**
     * Absent fields are skipped, so the LineLayer keeps its own values for them; layout and paint
     * settings are handed to their DTOs.
     */
    fun toMapboxLayer(): LineLayer {
        return LineLayer(
            id,
            source
        ).also { lineLayer ->
            sourceLayer?.let { lineLayer.sourceLayer(it) }
            // The Gson array is written back to JSON text and parsed as a raw expression, e.g.
            // ["==", "class", "road"].
            filter?.let { lineLayer.filter(Expression.fromRaw(filter.toString())) }
            maxZoom?.let { lineLayer.maxZoom(it) }
            minZoom?.let { lineLayer.minZoom(it) }
            layout?.fillLayoutProperties(lineLayer)
            paint?.fillPaintProperties(lineLayer)
        }
    }
}
