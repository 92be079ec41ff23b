/*
 * A serializable GeoJSON Feature whose type defaults to "Feature" and whose properties may be
 * null.
 */
package com.garritix.android.domain.map.common

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GeoJsonFeature(
    val type: String = "Feature",
    val geometry: GeoJsonGeometry,
    val properties: Map<String, JsonElement>? = null
)
