package com.garritix.android.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores the local upload and sync state of a map.
 */
@Entity(tableName = MapLocalChanges.TABLE_NAME)
data class MapLocalChanges(
    @PrimaryKey val mapId: Int,
    val isUploading: Boolean = false,
    val hasConflict: Boolean = false,
    val shouldOverwriteRemoteWithLocal: Boolean = false,
    /**
     * Whether the map has been marked as corrupted.
     */
    val mapIsCorrputed: Boolean = false
) {
    companion object {
        const val TABLE_NAME = "MapLocalChanges"
    }
}
