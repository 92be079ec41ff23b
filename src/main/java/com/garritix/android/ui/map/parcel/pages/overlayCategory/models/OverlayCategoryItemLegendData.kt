/*
 * Name and optional thumbnail URL for one overlay legend entry.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory.models

data class OverlayCategoryItemLegendData(
	val name: String = "",
	val thumbnailUrl: String?
)
