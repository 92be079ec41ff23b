/*
 * Turns one raster layer read from style JSON into a Mapbox RasterLayer. The SerializedName
 * annotations map the JSON keys "maxzoom", "minzoom" and "source-layer" onto these properties.
 * Unlike the fill and line layers, it has no filter field.
 */
package com.garritix.android.model.layer.base

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.garritix.android.model.layer.layouts.RasterLayerLayoutDTO
import com.garritix.android.model.layer.paints.RasterLayerPaintDTO

data class RasterLayerDTO(
    val id: String,
    val type: String,
    val layout: RasterLayerLayoutDTO?,
    @SerializedName("maxzoom")
    val maxZoom: Double?,
    @SerializedName("minzoom")
    val minZoom: Double?,
    val paint: RasterLayerPaintDTO?,
    val source: String,
    @SerializedName("source-layer")
    val sourceLayer: String?
) {
    /**
     * The layer is built from id and source, and each optional property is set only when it is
     * non-null. Absent fields keep the RasterLayer's own values.
     */
    fun toMapboxLayer(): RasterLayer {
        return RasterLayer(
            id,
            source
        ).also { rasterLayer ->
            sourceLayer?.let { rasterLayer.sourceLayer(it) }
            maxZoom?.let { rasterLayer.maxZoom(it) }
            minZoom?.let { rasterLayer.minZoom(it) }
            layout?.fillLayoutProperties(rasterLayer)
            paint?.fillPaintProperties(rasterLayer)
        }
    }
}
