package com.garritix.android.domain.layer

import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyLayerInfoUseCase @Inject constructor() {

    /**
     * Map modifiers for "Mapbox layers."
     * Applies the operations to a copy of the layer's layout map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun modifyLayout(
        layer: Map<String, Any?>,
        operations: MutableMap<String, Any>.() -> Map<*, *>,
    ) = layer
        .toMutableMap()
        .apply {
            // The layout is copied before editing, so the caller's map is left untouched. A
            // missing or non-map layout becomes an empty map.
            this[LAYOUT_KEY] = ((this[LAYOUT_KEY] as? Map<String, Any>)?.toMutableMap()
                ?: mutableMapOf())
                .run(operations)
        }

    /**
     * Set layer visibility given layer info.
     * Original map will not be modified.
     * @param layers the list of layer info objects
     * @param isVisible visible or not
     * @return same list of layer info objects modified with the new visibility
     */
    fun setLayerVisibility(layers: List<Map<String, Any?>>, isVisible: Boolean) = layers.map { layer ->
        modifyLayout(layer) {
            this[VISIBILITY_KEY] = (if (isVisible) Visibility.VISIBLE else Visibility.NONE).value
            // The lambda's result is what gets stored under the layout key, so it must return the
            // edited copy.
            this
        }
    }

    /**
     * Given a Mapbox layer as a map, is it visible or not.
     * @param layer the Mapbox layer.
     * @return is the layer visible or not
     */
    fun isLayerVisible(layer: Map<String, Any?>): Boolean = (layer[LAYOUT_KEY] as? Map<*, *>)
        ?.let { layoutMap -> layoutMap[VISIBILITY_KEY] == Visibility.VISIBLE.value }
        ?: false

    companion object {
        private const val LAYOUT_KEY = "layout"
        const val VISIBILITY_KEY = "visibility"
    }
}
