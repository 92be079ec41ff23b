/*
 * Pairs a nullable string value with a nullable Double id; neither has a default, so both must be
 * passed.
 */
package com.garritix.model.map.instance

data class DetailsProperties(
    val value: String?,
    val id: Double?
)
