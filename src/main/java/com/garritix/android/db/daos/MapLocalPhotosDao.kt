package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.db.model.MapLocalPhotos

@Dao
interface MapLocalPhotosDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertLocalPhotos(photos: List<MapLocalPhotos?>?)

  /**
   * id is the map id, matched against mapId, so localPath picks one photo. Not
   * suspending, so it blocks the caller.
   */
  @Query("DELETE FROM ${DbNames.MAP_LOCAL_PHOTOS_TABLE} where mapId = :id and localPath = :localPath")
  fun deleteLocalPhoto(id: Int, localPath: String)

  @Delete
  fun removeLocalPhotos(photoResults: List<MapLocalPhotos?>?)

  @Query("SELECT * FROM ${DbNames.MAP_LOCAL_PHOTOS_TABLE} where mapId = :mapId")
  suspend fun getLocalPhotosForMap(mapId: Int): List<MapLocalPhotos?>

  @Query("SELECT * FROM ${DbNames.MAP_LOCAL_PHOTOS_TABLE} where mapId = :mapId and localPath = :localPath")
  suspend fun getLocalPhotoByPath(mapId: Int, localPath: String): MapLocalPhotos?
}
