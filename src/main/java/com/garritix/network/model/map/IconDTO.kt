/*
 * Carries only an icon's URL, which must be present when decoding.
 */
package com.garritix.network.model.map

import kotlinx.serialization.Serializable

@Serializable
data class IconDTO(
    val url: String
)
