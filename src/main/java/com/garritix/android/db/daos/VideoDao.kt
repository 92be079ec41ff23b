/*
 * Room access to videos attached to map features: a lookup by map and feature, a bulk insert with
 * replace, and deletes scoped to everything, one map, one feature or one file name.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.garritix.android.model.map.ToolInstanceVideoEntity

@Dao
interface VideoDao {

    /**
     * Both columns must match, so the same feature id on another map is not returned; no match
     * gives an empty list.
     */
    @Query("SELECT * FROM toolinstancevideoentity WHERE toolInstanceId = :featureId AND mapId = :mapId")
    suspend fun getVideoFromFeature(mapId: Int, featureId: String): List<ToolInstanceVideoEntity>?

    @Insert(onConflict = REPLACE)
    suspend fun upsertVideos(videos: List<ToolInstanceVideoEntity>)

    @Query("DELETE FROM toolinstancevideoentity")
    suspend fun removeAll()

    @Query("DELETE FROM toolinstancevideoentity WHERE mapId = :mapId")
    suspend fun removeMapVideoItems(mapId: Int)

    /**
     * Deletes by feature id across all maps, whereas the lookup also needs mapId.
     */
    @Query("DELETE FROM toolinstancevideoentity WHERE toolInstanceId = :featureId")
    suspend fun removeFeatureVideoItems(featureId: String)

    @Query("DELETE FROM toolinstancevideoentity WHERE fileName = :videoId")
    suspend fun removeVideo(videoId: String)
}
