/*
 * Room entity holding one saved camera per map: center, zoom, bearing, pitch and the visible
 * bounding box, keyed by map id so each map has one row.
 */
package com.garritix.android.model.map

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = MapCameraEntity.TABLE_NAME
)
data class MapCameraEntity(
    @PrimaryKey
    val mapId: Int,
    val latitude : Double,
    val longitude : Double,
    val zoom : Double,
    val bearing : Double,
    val pitch : Double,
    val bboxNorthLat : Double,
    val bboxSouthLat : Double,
    val bboxEastLng : Double,
    val bboxWestLng : Double,
) {
    companion object {
        const val TABLE_NAME = "MapCamera"
    }
}
