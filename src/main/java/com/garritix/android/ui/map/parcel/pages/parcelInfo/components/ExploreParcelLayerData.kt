/*
 * Holds an optional image url and the title for one explore card.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

data class ExploreParcelLayerData(
    val url: String? = null,
    val title: String
)
