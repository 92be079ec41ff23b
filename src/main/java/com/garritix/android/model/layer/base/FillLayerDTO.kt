/*
 * Turns one fill layer read from style JSON into a Mapbox FillLayer. The SerializedName
 * annotations map the JSON keys "maxzoom", "minzoom" and "source-layer" onto these properties.
 * toMapboxLayer builds the layer from id and source, then sets each optional property only when it
 * is non-null.
 */
package com.garritix.android.model.layer.base

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.garritix.android.model.layer.layouts.FillLayerLayoutDTO
import com.garritix.android.model.layer.paints.FillLayerPaintDTO

data class FillLayerDTO(
    val id: String,
    val type: String,
    val filter: JsonArray?,
    val layout: FillLayerLayoutDTO?,
    @SerializedName("maxzoom")
    val maxZoom: Double?,
    @SerializedName("minzoom")
    val minZoom: Double?,
    val paint: FillLayerPaintDTO?,
    val source: String,
    @SerializedName("source-layer")
    val sourceLayer: String?
) {
    /**
     * Absent fields are skipped, so the FillLayer keeps its own values for them; layout and paint
     * settings are handed to their DTOs.
     */
    fun toMapboxLayer(): FillLayer {
        return FillLayer(
            id,
            source
        ).also { fillLayer ->
            sourceLayer?.let { fillLayer.sourceLayer(it) }
            // The Gson array is written back to JSON text and parsed as a raw expression, e.g.
            // ["==", "class", "park"].
            filter?.let { fillLayer.filter(Expression.fromRaw(filter.toString())) }
            maxZoom?.let { fillLayer.maxZoom(it) }
            minZoom?.let { fillLayer.minZoom(it) }
            layout?.fillLayoutProperties(fillLayer)
            paint?.fillPaintProperties(fillLayer)
        }
    }
}
