/*
 * Holds raw geometry data and converts it into the domain Geometry.
 */
package com.garritix.network.model.map.geometry

import com.garritix.model.map.geometry.Geometry

data class GeometryDTO(
    val coordinates: List<Any>?,
    @Transient val featureId: String?,
    val type: GeometryTypeDTO?
) {
    /**
     * A null type stays null, while a missing featureId or coordinates list gets an empty default.
     */
    fun toModel() = Geometry(
        featureId = featureId ?: "",
        type = type?.toModel(),
        coordinates = coordinates ?: emptyList()
    )
}
