/*
 * Serializable per-feature settings: enabled unless stated, with an optional order.
 */
package com.garritix.network.model.map

import kotlinx.serialization.Serializable

@Serializable
data class ByFeatureName(
    var enabled: Boolean = true,
    var order: Double? = null
)
