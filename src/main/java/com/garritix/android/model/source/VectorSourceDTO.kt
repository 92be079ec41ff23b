/*
 * Carries a vector tile source definition parsed by Gson and converts it into a Mapbox
 * VectorSource under the caller's source id. Unlike the raster DTOs it has no tile size. Each
 * property is applied only when non-null.
 */
package com.garritix.android.model.source

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.sources.generated.VectorSource
import com.mapbox.maps.extension.style.types.PromoteId
import com.garritix.android.helper.toMapboxScheme

data class VectorSourceDTO(
    val type: String,
    val url: String?,
    val attribution: String?,
    val bounds: List<Double>?,
    @SerializedName("maxzoom") val maxZoom: Long?,
    @SerializedName("minzoom") val minZoom: Long?,
    @SerializedName("promoteId") val promoteId: PromoteId?,
    val scheme: String?,
    val tiles: List<String>?,
    val volatile: Boolean?
) {
    fun toMapboxSource(sourceId: String): VectorSource {
        return VectorSource.Builder(sourceId).apply {
            url?.let { url(it) }
            attribution?.let { attribution(it) }
            bounds?.let { bounds(it) }
            maxZoom?.let { maxzoom(it) }
            minZoom?.let { minzoom(it) }
            // promoteId is stored as a Mapbox PromoteId, so it reaches the builder as is, with no
            // conversion step.
            promoteId?.let { promoteId(it) }
            scheme?.let { scheme(it.toMapboxScheme()) }
            tiles?.let { tiles(it) }
            volatile?.let { volatile(it) }
        }.build()
    }
}
