/*
 * Turns a Gson-read symbol-layer description into a Mapbox SymbolLayer. toMapboxLayer creates the
 * layer from id and source, then copies only the optional settings that are present, and lets the
 * layout and paint DTOs write their properties onto the same layer.
 */
package com.garritix.android.model.layer.base

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.garritix.android.model.layer.layouts.SymbolLayerLayoutDTO
import com.garritix.android.model.layer.paints.SymbolLayerPaintDTO

internal data class SymbolLayerDTO(
    val id: String,
    val type: String,
    val filter: JsonArray?,
    val layout: SymbolLayerLayoutDTO?,
    @SerializedName("maxzoom") val maxZoom: Double?,
    @SerializedName("minzoom") val minZoom: Double?,
    val paint: SymbolLayerPaintDTO?,
    val source: String,
    @SerializedName("source-layer") val sourceLayer: String?
) {

    fun toMapboxLayer(): SymbolLayer =
        SymbolLayer(id, source).apply {
            // Inside apply the bare names resolve to the layer's setters, so the DTO's own values
            // are reached through the labelled this.
            this@SymbolLayerDTO.sourceLayer?.let { sourceLayer(it) }

            // The filter JsonArray is turned back into JSON text and parsed as a raw Mapbox
            // expression.
            this@SymbolLayerDTO.filter?.let { filter(Expression.fromRaw(it.toString())) }
            this@SymbolLayerDTO.maxZoom?.let { maxZoom(it) }
            this@SymbolLayerDTO.minZoom?.let { minZoom(it) }

            layout?.fillLayoutProperties(this)
            paint?.fillPaintProperties(this)
        }
}
