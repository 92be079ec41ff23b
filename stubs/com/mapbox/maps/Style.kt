// Stand-in for the Mapbox Maps SDK style (com.mapbox.maps.Style, not served here): the sources,
// layers (in drawing order), images and terrain the app gives it, read from a style JSON or added
// one by one. Nothing is drawn.
package com.mapbox.maps

import android.graphics.Bitmap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.terrain.generated.Terrain

data class StyleObjectInfo(val id: String, val type: String)

/** Where a layer goes among the style's layers: above or below a layer, or at an index. */
class LayerPosition(val above: String?, val below: String?, val at: Int?)

class Style internal constructor() {

    private val sources = linkedMapOf<String, Source>()
    private val layers = mutableListOf<Layer>()
    private val images = mutableMapOf<String, Bitmap>()

    var styleURI: String = ""
        internal set

    var styleJSON: String = ""
        internal set

    internal var terrain: Terrain? = null

    val styleLayers: List<StyleObjectInfo> get() = layers.map { StyleObjectInfo(it.layerId, it.type) }

    val styleSources: List<StyleObjectInfo> get() = sources.values.map { StyleObjectInfo(it.sourceId, it.type) }

    /** The layers from the bottom up. */
    internal val layerList: List<Layer> get() = layers.toList()

    fun styleLayerExists(layerId: String): Boolean = layers.any { it.layerId == layerId }

    fun styleSourceExists(sourceId: String): Boolean = sourceId in sources

    internal fun addStyleLayer(layer: Layer, index: Int?) {
        if (styleLayerExists(layer.layerId)) return
        if (index == null || index !in 0..layers.size) layers += layer else layers.add(index, layer)
    }

    internal fun styleLayer(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }

    internal fun addStyleSource(source: Source) {
        if (!styleSourceExists(source.sourceId)) sources[source.sourceId] = source
    }

    internal fun styleSource(sourceId: String): Source? = sources[sourceId]

    fun removeStyleLayer(layerId: String): Expected<String, None> =
        if (layers.removeAll { it.layerId == layerId }) Expected.value(None.getInstance())
        else Expected.error("Layer $layerId is not in the style")

    fun removeStyleSource(sourceId: String): Expected<String, None> = when {
        sourceId !in sources -> Expected.error("Source $sourceId is not in the style")
        layers.any { it.sourceId == sourceId } -> Expected.error("Source $sourceId is in use by a layer")
        else -> {
            sources.remove(sourceId)
            Expected.value(None.getInstance())
        }
    }

    fun addImage(imageId: String, bitmap: Bitmap, sdf: Boolean = false): Expected<String, None> {
        images[imageId] = bitmap
        return Expected.value(None.getInstance())
    }

    fun getStyleImage(imageId: String): Bitmap? = images[imageId]

    /** Reads a style JSON: its GeoJSON, vector, raster and other sources, and its layers. */
    internal fun load(json: String) {
        styleJSON = json
        sources.clear(); layers.clear(); images.clear(); terrain = null
        val root = runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull() ?: return
        root.getAsJsonObject("sources")?.entrySet()?.forEach { (id, element) ->
            val spec = element.asJsonObject
            val source = if (spec.get("type")?.asString == "geojson") {
                val data = spec.get("data")
                GeoJsonSource.Builder(id).apply {
                    if (data != null) data(if (data.isJsonPrimitive) data.asString else data.toString())
                }.build()
            } else JsonSource(id, spec.get("type")?.asString.orEmpty())
            spec.entrySet().forEach { (key, value) ->
                if (key != "type" && key != "data") source.properties[key] = Expression.plain(value)
            }
            sources[id] = source
        }
        root.getAsJsonArray("layers")?.forEach { element -> layers += jsonLayer(element.asJsonObject) }
    }

    /** Adds a layer given as its style JSON ([Value.fromJson]); [position] is not kept (added on top). */
    fun addStyleLayer(parameters: Value, position: LayerPosition?): Expected<String, None> {
        val spec = parameters.contents as? JsonObject ?: return Expected.error("A layer is a JSON object")
        addStyleLayer(jsonLayer(spec), null)
        return Expected.value(None.getInstance())
    }

    private fun jsonLayer(spec: JsonObject): Layer {
        val layer = JsonLayer(spec.get("id").asString, spec.get("type")?.asString.orEmpty(), spec.get("source")?.asString)
        spec.get("source-layer")?.let { layer.sourceLayer(it.asString) }
        spec.get("filter")?.let { layer.filter(Expression(Expression.plain(it))) }
        spec.get("minzoom")?.let { layer.minZoom(it.asDouble) }
        spec.get("maxzoom")?.let { layer.maxZoom(it.asDouble) }
        listOf("layout", "paint").forEach { group ->
            (spec.get(group) as? JsonObject)?.entrySet()?.forEach { (key, value) ->
                layer.put(key, Expression.plain(value))
            }
        }
        return layer
    }

    /** A source read from a style JSON whose type the app builds no class for. */
    private class JsonSource(id: String, type: String) : Source(id, type)

    /** A layer read from a style JSON. */
    private class JsonLayer(id: String, type: String, source: String?) : Layer(id, type, source) {
        fun put(name: String, value: Any?) = set(name, value)
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
