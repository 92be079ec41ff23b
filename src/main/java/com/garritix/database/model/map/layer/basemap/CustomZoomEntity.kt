/*
 * Stored shape of a custom zoom range, converted field for field to and from CustomZoom; either
 * bound may be null and passes through as null.
 */
package com.garritix.database.model.map.layer.basemap

import com.garritix.model.layer.basemap.CustomZoom

data class CustomZoomEntity(
    val id: String,
    val minzoom: Double?,
    val maxzoom: Double?,
) {
    fun toModel() = CustomZoom(
        id = id,
        minZoom = minzoom,
        maxZoom = maxzoom
    )

    companion object {
        fun fromModel(model: CustomZoom) = CustomZoomEntity(
            id = model.id,
            minzoom = model.minZoom,
            maxzoom = model.maxZoom
        )
    }
}
