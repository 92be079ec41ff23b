// Stand-in for the Mapbox Maps SDK's source types (not served here): each builder option is kept
// under its style-spec name; a GeoJSON source holds its features, which the stand-in map queries.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.types.PromoteId
import com.google.gson.JsonParser

class Scheme private constructor(val value: String) {
    companion object {
        @JvmField val XYZ = Scheme("xyz")
        @JvmField val TMS = Scheme("tms")
    }
}

class Encoding private constructor(val value: String) {
    companion object {
        @JvmField val MAPBOX = Encoding("mapbox")
        @JvmField val TERRARIUM = Encoding("terrarium")
    }
}

/** Collects a source's options. */
abstract class SourceBuilder<B : SourceBuilder<B>> internal constructor(val sourceId: String) {
    internal val properties = linkedMapOf<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    internal fun put(name: String, value: Any?): B = apply { properties[name] = value } as B

    fun attribution(value: String) = put("attribution", value)
    fun maxzoom(value: Long) = put("maxzoom", value)
}

abstract class TiledSourceBuilder<B : TiledSourceBuilder<B>> internal constructor(sourceId: String) :
    SourceBuilder<B>(sourceId) {
    fun url(value: String) = put("url", value)
    fun tiles(value: List<String>) = put("tiles", value)
    fun bounds(value: List<Double>) = put("bounds", value)
    fun minzoom(value: Long) = put("minzoom", value)
    fun tileSize(value: Long) = put("tileSize", value)
    fun scheme(value: Scheme) = put("scheme", value.value)
    fun volatile(value: Boolean) = put("volatile", value)
}

class GeoJsonSource private constructor(builder: Builder) : Source(builder.sourceId, "geojson") {

    /** The features this source holds; a URL as data gives none here (nothing is fetched). */
    var features: List<Feature> = emptyList()
        private set

    init {
        properties.putAll(builder.properties)
        builder.data?.let { data(it) }
    }

    /**
     * This stub only records the string and parses features from it again. In the Mapbox SDK,
     * calling this on a source that is already on a style also sends the new data to the map.
     */
    fun data(data: String) = apply {
        properties["data"] = data
        features = parseFeatures(data)
    }

    fun featureCollection(featureCollection: FeatureCollection) = apply {
        features = featureCollection.features().orEmpty()
        properties["data"] = featureCollection.toJson()
    }

    fun feature(feature: Feature) = apply {
        features = listOf(feature)
        properties["data"] = feature.toJson()
    }

    class Builder(sourceId: String) : SourceBuilder<Builder>(sourceId) {
        internal var data: String? = null

        fun data(value: String) = apply { data = value }
        fun featureCollection(value: FeatureCollection) = apply { data = value.toJson() }
        fun feature(value: Feature) = apply { data = value.toJson() }
        fun buffer(value: Long) = put("buffer", value)
        fun cluster(value: Boolean) = put("cluster", value)
        fun clusterMaxZoom(value: Long) = put("clusterMaxZoom", value)
        fun clusterProperties(value: HashMap<String, Any>) = put("clusterProperties", value)
        fun clusterRadius(value: Long) = put("clusterRadius", value)
        fun generateId(value: Boolean) = put("generateId", value)
        fun lineMetrics(value: Boolean) = put("lineMetrics", value)
        fun promoteId(value: PromoteId) = put("promoteId", value.propertyName)
        fun tolerance(value: Double) = put("tolerance", value)
        fun build() = GeoJsonSource(this)
    }

    companion object {
        internal fun parseFeatures(data: String): List<Feature> {
            val text = data.trim()
            if (!text.startsWith("{")) return emptyList()
            return when (JsonParser.parseString(text).asJsonObject.get("type")?.asString) {
                "FeatureCollection" -> FeatureCollection.fromJson(text).features().orEmpty()
                "Feature" -> listOf(Feature.fromJson(text))
                null -> emptyList()
                else -> listOf(Feature.fromJson("""{"type":"Feature","geometry":$text,"properties":{}}"""))
            }
        }
    }
}

fun geoJsonSource(sourceId: String, block: GeoJsonSource.Builder.() -> Unit): GeoJsonSource =
    GeoJsonSource.Builder(sourceId).apply(block).build()

class VectorSource private constructor(builder: Builder) : Source(builder.sourceId, "vector") {
    init { properties.putAll(builder.properties) }

    class Builder(sourceId: String) : TiledSourceBuilder<Builder>(sourceId) {
        fun promoteId(value: PromoteId) = put("promoteId", value.propertyName)
        fun build() = VectorSource(this)
    }
}

class RasterSource private constructor(builder: Builder) : Source(builder.sourceId, "raster") {
    init { properties.putAll(builder.properties) }

    class Builder(sourceId: String) : TiledSourceBuilder<Builder>(sourceId) {
        fun build() = RasterSource(this)
    }
}

class RasterDemSource private constructor(builder: Builder) : Source(builder.sourceId, "raster-dem") {
    init { properties.putAll(builder.properties) }

    class Builder(sourceId: String) : TiledSourceBuilder<Builder>(sourceId) {
        fun encoding(value: Encoding) = put("encoding", value.value)
        fun build() = RasterDemSource(this)
    }
}

fun rasterDemSource(sourceId: String, block: RasterDemSource.Builder.() -> Unit): RasterDemSource =
    RasterDemSource.Builder(sourceId).apply(block).build()

class ImageSource private constructor(builder: Builder) : Source(builder.sourceId, "image") {
    init { properties.putAll(builder.properties) }

    class Builder(sourceId: String) : SourceBuilder<Builder>(sourceId) {
        fun url(value: String) = put("url", value)
        fun coordinates(value: List<List<Double>>) = put("coordinates", value)
        fun build() = ImageSource(this)
    }
}
