/*
 * Decodes a basemap payload, with free-form sources and layers read through AnySerializer, and
 * turns it into the domain Basemap. toModel swaps each missing or null field for an empty value or
 * a default.
 */
package com.garritix.network.model.map.basemap

import com.garritix.model.layer.basemap.Basemap
import com.garritix.network.serializers.AnySerializer
import com.garritix.network.utils.skipNullValuesInListOfMaps
import com.garritix.network.utils.skipNullValuesInMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasemapDTO(
    val identifier: String,
    val layerImage: String?,
    val sources: Map<String, @Serializable(with = AnySerializer::class) Any?>?,
    val layers: ArrayList<Map<String, @Serializable(with = AnySerializer::class) Any?>>?,
    val maxMapZoom: Double?,
    val name: String? = "",
    @SerialName("custom_discover_zooms")
    val customDiscoverZooms: List<CustomZoomDTO>?,
    @SerialName("custom_share_zooms")
    val customShareZooms: List<CustomZoomDTO>?
) {
    /**
     * The default "" on name only covers an absent key, and an explicit JSON null still arrives as
     * null, so the elvis is needed here too. Sources and layers pass through the skipNullValues
     * helpers first.
     */
    fun toModel(): Basemap = Basemap(
        identifier = identifier,
        name = name ?: "",
        sources = sources?.skipNullValuesInMap() ?: emptyMap(),
        layers = layers?.skipNullValuesInListOfMaps() ?: arrayListOf(),
        layerImage = layerImage ?: "",
        maxMapZoom = maxMapZoom ?: DEFAULT_MAX_MAP_ZOOM,
        customDiscoverZooms = customDiscoverZooms?.map { it.toModel() } ?: emptyList(),
        customShareZooms = customShareZooms?.map { it.toModel() } ?: emptyList()
    )

    companion object {
        // Used when maxMapZoom is absent or null, so a payload without it yields a Basemap with
        // maxMapZoom 22.0.
        private const val DEFAULT_MAX_MAP_ZOOM = 22.0
    }
}
