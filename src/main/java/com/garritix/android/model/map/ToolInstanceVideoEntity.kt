/*
 * Room entity for one video on a map feature, keyed by map, feature and video id, convertible to a
 * ToolInstanceVideo model.
 */
package com.garritix.android.model.map

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.garritix.model.map.video.ToolInstanceVideo

@Entity(
    tableName = ToolInstanceVideoEntity.TABLE_NAME,
    primaryKeys = [ToolInstanceVideoEntity.MAP_ID_COLUMN, ToolInstanceVideoEntity.FEATURE_ID_COLUMN, "id"]
)
data class ToolInstanceVideoEntity(
    @ColumnInfo("id") val id: String,
    @ColumnInfo(ToolInstanceVideoEntity.MAP_ID_COLUMN) val mapId: Int,
    @ColumnInfo(ToolInstanceVideoEntity.FEATURE_ID_COLUMN) val featureId: String,
    @ColumnInfo("videoLink") val videoLink: String?,
    @ColumnInfo("mediaIndex") val mediaIndex: Int?
) {
    /**
     * Only videoLink and mediaIndex reach the model; the key columns stay behind.
     */
    fun toModel(): ToolInstanceVideo = ToolInstanceVideo(
        videoLink = videoLink,
        mediaIndex = mediaIndex
    )
    companion object {
        const val TABLE_NAME = "video"
        const val MAP_ID_COLUMN = "mapId"
        const val FEATURE_ID_COLUMN = "featureId"

        // Joins with underscores: mapId 5, featureId "f1", videoLink "a.mp4" give "5_f1_a.mp4"; a
        // null mapId or videoLink is written as the text "null".
        fun createId(videoLink: String?, featureId: String, mapId: Int?): String {
            return "$mapId" + "_" + featureId + "_" + videoLink
        }
    }
}
