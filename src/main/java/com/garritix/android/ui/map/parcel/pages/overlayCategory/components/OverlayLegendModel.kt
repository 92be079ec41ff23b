/*
 * Immutable legend entry pairing a required name with an optional url, null by default.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory.components

data class OverlayLegendModel(
    val url: String? = null,
    val name: String
)
