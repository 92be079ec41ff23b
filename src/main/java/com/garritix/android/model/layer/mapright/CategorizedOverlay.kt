package com.garritix.android.model.layer.mapright

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Object used to map Categorized Overlays to Category lists.
 *
 * @property id id of the overlay
 * @property enabledByDefault  whether the overlay is enabled by default
 */
@Entity(tableName = CategorizedOverlay.TABLE_NAME)
data class CategorizedOverlay(@PrimaryKey val id: Int = 0, val enabledByDefault: Boolean? = false) {
    companion object {
        const val TABLE_NAME = "CategorizedOverlay"
    }
}
