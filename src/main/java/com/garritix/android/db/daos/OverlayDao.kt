/*
 * Room access to stored overlay layers: whole-table reads and deletes, a lookup by identifier that
 * yields null when absent, a check for mapright-named layers, and bulk inserts that replace rows
 * with clashing keys.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.model.layer.mapright.Overlay

@Dao
interface OverlayDao {

    @Query("SELECT * FROM `Overlay`")
    suspend fun getAllLayers(): List<Overlay>

    @Query("SELECT * FROM `Overlay` WHERE identifier=:identifier")
    suspend fun getOverlay(identifier: String): Overlay?

    @Query("SELECT * FROM `Overlay` WHERE shape IS 'state' AND state IS :stateAbb")
    suspend fun getLayersForState(stateAbb: String): List<Overlay>

    /**
     * The pattern matches the substring anywhere in name, and SQLite LIKE ignores ASCII case by
     * default, so a name containing MapRight also counts; EXISTS yields 0 or 1, read as false or
     * true.
     */
    @Query("SELECT EXISTS(SELECT * FROM `Overlay` WHERE name LIKE '%mapright%')")
    suspend fun hasMaprightLayers(): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLayers(layers: List<Overlay>)

    @Query("DELETE FROM `Overlay`")
    suspend fun removeLayers()

}
