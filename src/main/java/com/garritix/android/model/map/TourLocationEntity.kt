/*
 * Room entity for the TourLocation table, with one row per integer id holding a latitude, a
 * longitude and a ZonedDateTime creation time. TABLE_NAME is a constant so the @Entity annotation
 * can refer to it.
 */
package com.garritix.android.model.map

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.ZonedDateTime

@Entity(tableName = TourLocationEntity.TABLE_NAME)
data class TourLocationEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "latitude") val latitude: Double,
    @ColumnInfo(name = "longitude") val longitude: Double,
    @ColumnInfo(name = "created_at") val createdAt: ZonedDateTime
) {
    companion object {
        const val TABLE_NAME = "TourLocation"
    }
}
