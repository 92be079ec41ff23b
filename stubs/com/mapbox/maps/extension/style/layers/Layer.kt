// Stand-in for the Mapbox Maps SDK's layer base and style functions (not served here): a layer is
// its id, type, source and the properties set on it; the style keeps the layers in drawing order.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer internal constructor(val layerId: String, internal val type: String, val sourceId: String?) {

    internal val properties = linkedMapOf<String, Any?>()

    var sourceLayer: String? = null
        private set

    val filter: Expression? get() = properties["filter"] as? Expression

    val visibility: Visibility? get() = properties["visibility"]?.let(Visibility::of)

    val minZoom: Double? get() = properties["minzoom"] as? Double

    val maxZoom: Double? get() = properties["maxzoom"] as? Double

    fun sourceLayer(sourceLayer: String) = apply { this.sourceLayer = sourceLayer }
    fun filter(filter: Expression) = apply { properties["filter"] = filter }
    fun maxZoom(maxZoom: Double) = apply { properties["maxzoom"] = maxZoom }
    fun minZoom(minZoom: Double) = apply { properties["minzoom"] = minZoom }
    fun visibility(visibility: Visibility) = apply { properties["visibility"] = visibility.value }
    fun visibility(visibility: Expression) = apply { properties["visibility"] = visibility }

    protected fun set(name: String, value: Any?) {
        properties[name] = value
    }

    internal fun propertyValue(name: String): Any? = properties[name]
}

fun Style.addLayer(layer: Layer) = addStyleLayer(layer, null)

fun Style.addLayerAt(layer: Layer, index: Int) = addStyleLayer(layer, index)

/**
 * In this stub, a below id that matches no layer puts the new layer on top. The Mapbox SDK reports
 * an error for a layer id it cannot find.
 */
fun Style.addLayerBelow(layer: Layer, below: String) =
    addStyleLayer(layer, styleLayers.indexOfFirst { it.id == below }.takeIf { it >= 0 })

fun Style.getLayer(layerId: String): Layer? = styleLayer(layerId)
