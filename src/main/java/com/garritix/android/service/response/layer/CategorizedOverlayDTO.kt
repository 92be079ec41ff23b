/*
 * Decodes one categorized overlay entry and maps it to the CategorizedOverlay model.
 */
package com.garritix.android.service.response.layer

import com.garritix.android.model.layer.mapright.CategorizedOverlay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent enabled_by_default key becomes false, but an explicit null stays null.
 */
@Serializable
data class CategorizedOverlayDTO(
    val id: Int,
    @SerialName("enabled_by_default")
    val enabledByDefault: Boolean? = false,
) {
    fun toCategorizedOverlay(): CategorizedOverlay =
        CategorizedOverlay(id = id, enabledByDefault = enabledByDefault)
}
