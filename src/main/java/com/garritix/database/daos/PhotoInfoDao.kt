/*
 * Stores and queries PhotoInfo rows, grouped by mapId, through Room. Removal can run in stages:
 * setNeedsRemove flags rows by photoId, getPhotosToDelete returns one map's flagged rows, and
 * removePhotos deletes the entities passed in.
 */
package com.garritix.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.garritix.database.model.map.PhotoInfoEntity

@Dao
interface PhotoInfoDao {

    /**
     * Inserts new rows and updates rows whose primary key already exists, so saving a list again
     * does not fail.
     */
    @Upsert
    suspend fun upsertPhotoInfoItems(photoInfoItems: List<PhotoInfoEntity>)

    @Delete
    suspend fun removePhotos(photos: List<PhotoInfoEntity>)

    @Query("DELETE FROM PhotoInfo WHERE mapId = :mapId")
    suspend fun removeMapPhotoInfoItems(mapId: Int)

    @Query("SELECT * FROM PhotoInfo WHERE mapId = :mapId")
    suspend fun getPhotoInfoFromMap(mapId: Int) : List<PhotoInfoEntity>

    @Query("SELECT * FROM PhotoInfo WHERE photoId = :id")
    suspend fun getPhotosById(id:Int) : PhotoInfoEntity

    @Query("SELECT * FROM PhotoInfo WHERE needsRemove = 1 AND mapId = :mapId")
    suspend fun getPhotosToDelete(mapId: Int) : List<PhotoInfoEntity>

    @Query("DELETE FROM PhotoInfo")
    suspend fun removeAll()

    @Query("UPDATE PhotoInfo SET needsRemove = 1 WHERE photoId IN (:ids)")
    fun setNeedsRemove(ids: List<Int>)
}
