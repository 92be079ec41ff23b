/*
 * Holds one overlay category's display text, image URLs, overlay items and explore-section flag.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory.models

/**
 * Only name is required. The optional fields default to empty values, not null.
 */
data class OverlayCategoryData(
    val name: String,
    val subtitle: String? = "",
    val categoryDescription: String? = "",
    val overlays: List<OverlayCategoryItemData>? = listOf(),
    val iconUrl: String? = "",
    val exploreSectionBackgroundUrl: String? = "",
    val includeInExploreSection: Boolean = false
)
