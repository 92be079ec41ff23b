/*
 * Snapshot of the sheet's media; both lists default to empty.
 */
package com.garritix.android.ui.map.view.tool

import com.garritix.android.ui.map.view.photo.MapPhotoItem

data class MapToolInstanceUIState(
    val photos: List<MapPhotoItem> = emptyList(),
    val videoUrls: List<String> = emptyList()
)
