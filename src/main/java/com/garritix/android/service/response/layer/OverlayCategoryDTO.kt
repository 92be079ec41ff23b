/*
 * Reads an overlay category from JSON and turns it into the OverlayCategory model, copying each
 * field one to one except description, which becomes categoryDescription.
 */
package com.garritix.android.service.response.layer

import com.garritix.android.model.layer.mapright.OverlayCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from the JSON take these defaults, snake_case keys map through SerialName, and id
 * has no default, so it must be present.
 */
@Serializable
data class OverlayCategoryDTO (
    val id: Int,
    val name: String? = "",
    val subtitle: String? = "",
    val description: String? = "",
    val overlays: List<CategorizedOverlayDTO>? = emptyList(),
    @SerialName("icon_url")
    val iconUrl: String? = "",
    @SerialName("explore_section_background_url")
    val exploreSectionBackgroundUrl: String? = "",
    @SerialName("include_in_explore_section")
    val includeInExploreSection: Boolean = false
) {
        /**
         * A null overlays list stays null through the safe call rather than becoming empty.
         */
        fun toOverlayCategory() = OverlayCategory(
            id = id,
            name = name,
            subtitle = subtitle,
            categoryDescription = description,
            overlays = overlays?.toModelCategorizedOverlay(),
            iconUrl = iconUrl,
            exploreSectionBackgroundUrl = exploreSectionBackgroundUrl,
            includeInExploreSection = includeInExploreSection,
        )
}
