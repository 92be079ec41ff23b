/*
 * Serializable wrapper that groups a list of Feature records under a type string.
 */
package com.garritix.measure.draw

import kotlinx.serialization.Serializable

@Serializable
data class FeatureCollection(
    val type: String,
    val features: List<Feature>,
)
