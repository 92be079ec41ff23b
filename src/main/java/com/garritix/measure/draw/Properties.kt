/*
 * Serializable attributes where only type is required; the other fields default to null.
 */
package com.garritix.measure.draw

import kotlinx.serialization.Serializable

@Serializable
data class Properties(
    val type: String,
    val length: String? = null,
    val bearing: Double? = null,
    val area: String? = null
)
