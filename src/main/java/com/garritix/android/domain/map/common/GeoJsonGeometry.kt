/*
 * Holds a GeoJSON geometry type name with coordinates kept as a raw JSON tree.
 */
package com.garritix.android.domain.map.common

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GeoJsonGeometry(
    val type: String,
    val coordinates: JsonElement
)
