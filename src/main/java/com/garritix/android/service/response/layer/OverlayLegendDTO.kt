/*
 * Decodes one overlay legend entry from JSON and maps it field for field onto the OverlayLegend
 * model.
 */
package com.garritix.android.service.response.layer

import com.garritix.android.model.layer.mapright.OverlayLegend
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing name decodes as an empty string; thumbnail_url has no default.
 */
@Serializable
data class OverlayLegendDTO(
    val name: String = "",
    @SerialName(value = "thumbnail_url")
    val thumbnailUrl: String?
) {

    fun toOverlayLegend() = OverlayLegend(
        name = name,
        thumbnailUrl = thumbnailUrl
    )
}
