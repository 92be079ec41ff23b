/*
 * Suspending Room queries over the basemap table: an existence check, a bulk insert that replaces
 * rows with a clashing key, a full read, a single lookup and a full wipe.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.database.model.map.layer.basemap.BasemapEntity

@Dao
interface BasemapDao {
  @Query("SELECT EXISTS(SELECT 1 FROM ${DbNames.BASEMAP_TABLE})")
  suspend fun hasBasemaps(): Boolean

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertBasemaps(basemapEntities: List<BasemapEntity>)

  @Query("SELECT * FROM ${DbNames.BASEMAP_TABLE}")
  suspend fun getBasemaps(): List<BasemapEntity>

  /**
   * The one identifier is compared with both id and slug, so callers may pass either.
   */
  @Query(
    """SELECT * FROM ${DbNames.BASEMAP_TABLE} WHERE id = :identifier OR slug = :identifier""")
  suspend fun getBasemap(identifier: String): BasemapEntity?

  @Query("DELETE FROM ${DbNames.BASEMAP_TABLE}")
  suspend fun removeBasemaps()
}
