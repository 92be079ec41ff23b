/*
 * Shared base for the layer layout DTOs, giving each one the same way to map a visibility string
 * onto a Mapbox layer.
 */
package com.garritix.android.model.layer.layouts

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class BaseLayerLayoutDTO {
    protected fun setLayerVisibility(visibility: String?, layer: Layer) {
        // A null value leaves the layer's visibility untouched, while any non-null string other
        // than the VISIBLE value hides the layer.
        if (visibility != null) {
            layer.visibility(if (visibility == Visibility.VISIBLE.value) Visibility.VISIBLE else Visibility.NONE)
        }
    }
}
