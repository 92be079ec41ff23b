/*
 * Groups OverlayInfoIconDTO items under a layer and name; the list and both strings may be null.
 */
package com.garritix.android.service.response.layer

import kotlinx.serialization.Serializable

@Serializable
data class OverlayInfoIconsListDTO(
    val layer: String?,
    val name: String?,
    val items: List<OverlayInfoIconDTO>?
)
