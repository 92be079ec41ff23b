/*
 * Room entity storing local photo file paths per map; many rows may share one mapId, and ids are
 * generated on insert.
 */
package com.garritix.android.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MapLocalPhotos.TABLE_NAME)
data class MapLocalPhotos(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val mapId: Int,
    val localPath: String
) {
    companion object {
        const val TABLE_NAME = "MapLocalPhotos"
    }
}
