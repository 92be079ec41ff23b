/*
 * Carries a GeoJSON source description read with Gson and turns it into a Mapbox GeoJsonSource
 * under an id the caller supplies. Every option is nullable, so a JSON object may give any subset
 * of them, and toMapboxSource copies over only the ones that are present.
 */
package com.garritix.android.model.source

import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.types.PromoteId

/**
 * The JSON key "maxzoom" fills maxZoom; the type field is parsed but never passed to the builder.
 */
data class GeoJsonSourceDTO(
    val type: String,
    val attribution: String?,
    val buffer: Long?,
    val cluster: Boolean?,
    @SerializedName("clusterMaxZoom")
    val clusterMaxZoom: Long?,
    @SerializedName("clusterProperties")
    val clusterProperties: HashMap<String, Any>?,
    @SerializedName("clusterRadius")
    val clusterRadius: Long?,
    val data: String?,
    @SerializedName("generateId")
    val generateId: Boolean?,
    @SerializedName("lineMetrics")
    val lineMetrics: Boolean?,
    @SerializedName("maxzoom")
    val maxZoom: Long?,
    @SerializedName("promoteId")
    val promoteId: PromoteId?,
    val tolerance: Double?
) {
    /**
     * A null field leaves that builder option unset, so a DTO with only data and cluster = true
     * builds a source with just those two options set.
     */
    fun toMapboxSource(sourceId: String): GeoJsonSource {
        val builder = GeoJsonSource.Builder(sourceId)
        attribution?.let { builder.attribution(it) }
        maxZoom?.let { builder.maxzoom(it) }
        buffer?.let { builder.buffer(it) }
        cluster?.let { builder.cluster(it) }
        clusterMaxZoom?.let { builder.clusterMaxZoom(it) }
        clusterProperties?.let { builder.clusterProperties(it) }
        clusterRadius?.let { builder.clusterRadius(it) }
        data?.let { builder.data(it) }
        generateId?.let { builder.generateId(it) }
        lineMetrics?.let { builder.lineMetrics(it) }
        promoteId?.let { builder.promoteId(it) }
        tolerance?.let { builder.tolerance(it) }
        return builder.build()
    }
}
