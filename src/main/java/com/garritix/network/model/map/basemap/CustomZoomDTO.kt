/*
 * Converts a serialized zoom entry into the domain CustomZoom; a null minzoom or maxzoom passes
 * through unchanged.
 */
package com.garritix.network.model.map.basemap

import com.garritix.model.layer.basemap.CustomZoom
import kotlinx.serialization.Serializable

@Serializable
data class CustomZoomDTO(
    val id: String,
    val minzoom: Double?,
    val maxzoom: Double?
) {
    fun toModel() = CustomZoom(id = id, minZoom = minzoom, maxZoom = maxzoom)
}
