/*
 * Gson-mapped circle style layer that becomes a Mapbox CircleLayer bound to a named source. The
 * optional source layer, filter and zoom bounds are set only when present. Layout and paint DTOs
 * then write their properties onto the same layer.
 */
package com.garritix.android.model.layer.base

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.garritix.android.model.layer.layouts.CircleLayerLayoutDTO
import com.garritix.android.model.layer.paints.CircleLayerPaintDTO

data class CircleLayerDTO(
    val id: String,
    val type: String,
    val filter: JsonArray?,
    val layout: CircleLayerLayoutDTO?,
    @SerializedName("maxzoom")
    val maxZoom: Double?,
    @SerializedName("minzoom")
    val minZoom: Double?,
    val paint: CircleLayerPaintDTO?,
    val source: String,
    @SerializedName("source-layer")
    val sourceLayer: String?
) {
    /**
     * The source id is required at construction, and unlike BackgroundLayerDTO the zoom bounds
     * have no defaults.
     */
    fun toMapboxLayer(): CircleLayer {
        // See @link com.mapbox.maps.extension.style.layers.generated.CircleLayer
        return CircleLayer(id, source).apply {
            this@CircleLayerDTO.sourceLayer?.let { sourceLayer(it) }
            // The filter arrives as a parsed JSON array, so it is serialized back to text and read
            // as a raw expression, e.g. ["==", "kind", "x"].
            this@CircleLayerDTO.filter?.let { filter(Expression.fromRaw(it.toString())) }
            this@CircleLayerDTO.maxZoom?.let { maxZoom(it) }
            this@CircleLayerDTO.minZoom?.let { minZoom(it) }
            layout?.fillLayoutProperties(this)
            paint?.fillPaintProperties(this)
        }
    }
}
