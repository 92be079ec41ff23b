/*
 * Serializable feature record that pairs a type string with its properties and geometry.
 */
package com.garritix.measure.draw

import kotlinx.serialization.Serializable

@Serializable
data class Feature(
    val type: String,
    val properties: Properties,
    val geometry: Geometry,
)
