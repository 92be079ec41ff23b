/*
 * Mirrors a raster source definition parsed by Gson and turns it into a Mapbox RasterSource for
 * the given source id. Fields that are null are skipped, so the builder sets only the properties
 * the JSON actually supplied.
 */
package com.garritix.android.model.source

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.sources.generated.RasterSource
import com.garritix.android.helper.toMapboxScheme

data class RasterSourceDTO(
    val type: String,
    val url: String?,
    @SerializedName("tileSize") val tileSize: Long?,
    val attribution: String?,
    val bounds: List<Double>?,
    @SerializedName("maxzoom") val maxZoom: Long?,
    @SerializedName("minzoom") val minZoom: Long?,
    val scheme: String?,
    val tiles: List<String>?,
    val volatile: Boolean?
) {
    fun toMapboxSource(sourceId: String): RasterSource {
        return RasterSource.Builder(sourceId).apply {
            url?.let { url(it) }
            tileSize?.let { tileSize(it) }
            attribution?.let { attribution(it) }
            bounds?.let { bounds(it) }
            maxZoom?.let { maxzoom(it) }
            minZoom?.let { minzoom(it) }
            // The scheme string is converted with toMapboxScheme before it reaches the builder,
            // which does not take the raw string.
            scheme?.let { scheme(it.toMapboxScheme()) }
            tiles?.let { tiles(it) }
            volatile?.let { volatile(it) }
        }.build()
    }
}
