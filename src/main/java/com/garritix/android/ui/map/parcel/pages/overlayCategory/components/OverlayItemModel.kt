/*
 * Immutable overlay item holding text, optional id and url, legend entries and flags; omitted
 * flags default to unchecked, enabled and not recommended.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory.components

data class OverlayItemModel(
    val id: String? = null,
    val url: String? = null,
    val name: String,
    val analyticsLabel: String,
    val description: String,
    val legends: List<OverlayLegendModel>,
    val isChecked: Boolean = false,
    val isEnabled: Boolean = true,
    val isRecommended: Boolean = false
)
