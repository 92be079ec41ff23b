/*
 * Holds a raster-dem source definition read by Gson, where the JSON keys maxzoom and minzoom fill
 * camelCase fields, and builds a Mapbox RasterDemSource from it. Each nullable field reaches the
 * builder only when present, so a missing key leaves the builder's default in place.
 */
package com.garritix.android.model.source

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.sources.generated.RasterDemSource
import com.garritix.android.helper.toMapboxEncoding

data class RasterDemSourceDTO(
    val type: String,
    val attribution: String?,
    val bounds: List<Double>?,
    val encoding: String?,
    @SerializedName("maxzoom") val maxZoom: Long?,
    @SerializedName("minzoom") val minZoom: Long?,
    val tiles: List<String>?,
    @SerializedName("tileSize") val tileSize: Long?,
    val url: String?,
    val volatile: Boolean?
) {
    fun toMapboxSource(sourceId: String): RasterDemSource {
        return RasterDemSource.Builder(sourceId).apply {
            url?.let { url(it) }
            tileSize?.let { tileSize(it) }
            attribution?.let { attribution(it) }
            // The encoding string goes through toMapboxEncoding first, because the builder takes
            // the converted value and not the raw text.
            encoding?.let { encoding(it.toMapboxEncoding()) }
            bounds?.let { bounds(it) }
            maxZoom?.let { maxzoom(it) }
            minZoom?.let { minzoom(it) }
            tiles?.let { tiles(it) }
            volatile?.let { volatile(it) }
        }.build()
    }
}
