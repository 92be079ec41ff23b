/*
 * Gson-mapped background style layer that becomes a Mapbox BackgroundLayer. Zoom bounds are set on
 * the layer directly, while the layout and paint DTOs write their own properties into the same
 * layer instance.
 */
package com.garritix.android.model.layer.base

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
import com.garritix.android.model.layer.layouts.BackgroundLayerLayoutDTO
import com.garritix.android.model.layer.paints.BackgroundLayerPaintDTO

// See @link com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
data class BackgroundLayerDTO(
    val id: String,
    val type: String,
    val layout: BackgroundLayerLayoutDTO?,
    @SerializedName("maxzoom") val maxZoom: Double? = 24.0,
    @SerializedName("minzoom") val minZoom: Double? = 0.0,
    val paint: BackgroundLayerPaintDTO?
) {
    /**
     * Builds a new layer with the same id; the type field is not read here.
     */
    fun toMapboxLayer(): BackgroundLayer {
        // See @link com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
        return BackgroundLayer(id).apply {
            // A null bound skips its setter.
            this@BackgroundLayerDTO.maxZoom?.let { maxZoom(it) }
            this@BackgroundLayerDTO.minZoom?.let { minZoom(it) }
            // Layout and paint each mutate this layer in place, and null sections are skipped.
            layout?.fillLayoutProperties(this)
            paint?.fillPaintProperties(this)
        }
    }
}
