/*
 * Room entity for overlay categories in which only id and name are stored columns; the @Ignore
 * fields, such as the overlays and explore-section settings, keep their defaults when a row is
 * loaded.
 */
package com.garritix.android.model.layer.mapright

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = OverlayCategory.TABLE_NAME)
data class OverlayCategory(
    @PrimaryKey
    val id: Int,
    val name: String? = "",

    @Ignore val subtitle: String? = "",
    @Ignore val categoryDescription: String? = "",
    @Ignore val overlays: ArrayList<CategorizedOverlay>? = arrayListOf(),
    @Ignore val iconUrl: String? = "",
    @Ignore val exploreSectionBackgroundUrl: String? = "",
    @Ignore val includeInExploreSection: Boolean = false,
) {
    companion object {
        const val TABLE_NAME = "OverlayCategory"
    }
}
