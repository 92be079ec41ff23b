/*
 * Holds a raster layer's parsed visibility and applies it to a Mapbox RasterLayer through the base
 * helper.
 */
package com.garritix.android.model.layer.layouts

import com.mapbox.maps.extension.style.layers.generated.RasterLayer

data class RasterLayerLayoutDTO(
    val visibility: String?
): BaseLayerLayoutDTO() {
    fun fillLayoutProperties(layer: RasterLayer) {
        setLayerVisibility(visibility, layer = layer)
    }
}
