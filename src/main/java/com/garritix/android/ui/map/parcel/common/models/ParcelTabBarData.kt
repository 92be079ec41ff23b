/*
 * Holds a tab's id, name and optional overlay category, and maps that category's overlays into
 * item models, returning null when there is no category.
 */
package com.garritix.android.ui.map.parcel.common.models

import com.garritix.android.ui.map.parcel.pages.overlayCategory.components.OverlayItemModel
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData

data class ParcelTabBarData(
    val id: String,
    val name: String,
    val category: OverlayCategoryData? = null
) {
    fun getOverlayItemModelList(
        isUserLoggedIn: Boolean,
        isUserExpiredOrFree: Boolean,
        userOverlays: List<Int>
    ): List<OverlayItemModel>? = category?.overlays?.map { data ->
        data.toOverlayItemModel(isUserLoggedIn, isUserExpiredOrFree, when {
            // An empty list falls back to each overlay's enabledByDefault; otherwise the flag is
            // true only for listed ids, so [3] marks overlay 3 alone.
            userOverlays.isEmpty() -> data.enabledByDefault
            else -> userOverlays.contains(data.id)
        })
    }
}
