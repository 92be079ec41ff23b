/*
 * Stores camera settings per map: upsert replaces the row with the same key. getMapCameraSettings
 * reads once and blocks its thread, while the Flow version emits again on table changes and emits
 * null when nothing is stored.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.model.map.MapCameraEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MapCameraDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun upsert(mapCameraEntity: MapCameraEntity)

  @Query("select * from ${DbNames.MAP_CAMERA_SETTINGS_TABLE} where mapId = :mapId")
  fun getMapCameraSettings(mapId: Int): MapCameraEntity?

  @Query("select * from ${DbNames.MAP_CAMERA_SETTINGS_TABLE} where mapId = :mapId")
  fun getMapCameraSettingsFlow(mapId: Int): Flow<MapCameraEntity?>
}
