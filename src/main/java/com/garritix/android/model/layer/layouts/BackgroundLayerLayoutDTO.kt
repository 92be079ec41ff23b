/*
 * Holds a background layer's parsed visibility and applies it to a Mapbox BackgroundLayer through
 * the shared base helper.
 */
package com.garritix.android.model.layer.layouts

import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer

data class BackgroundLayerLayoutDTO(
    val visibility: String?
): BaseLayerLayoutDTO() {
    fun fillLayoutProperties(layer: BackgroundLayer) {
        setLayerVisibility(visibility, layer = layer)
    }
}
