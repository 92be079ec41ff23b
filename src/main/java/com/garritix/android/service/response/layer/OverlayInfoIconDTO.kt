/*
 * Serializable record for one overlay info icon; all five string fields are nullable.
 */
package com.garritix.android.service.response.layer

import kotlinx.serialization.Serializable

@Serializable
data class OverlayInfoIconDTO(
    val name: String?,
    val icon: String?,
    val key: String?,
    val type: String?,
    val suffix: String?
)
