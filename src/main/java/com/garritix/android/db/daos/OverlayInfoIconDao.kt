/*
 * Room access to overlay info icons: a row count, a full read and a bulk insert in which an
 * incoming row replaces any stored row with the same key.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.model.layer.mapright.OverlayInfoIcon

@Dao
interface OverlayInfoIconDao {

    /**
     * COUNT(*) gives 0 on an empty table, never null.
     */
    @Query("SELECT COUNT(*) FROM `OverlayInfoIcon`")
    suspend fun iconsCount(): Int

    @Query("SELECT * FROM `OverlayInfoIcon`")
    suspend fun getAllIcons(): List<OverlayInfoIcon>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOverlayInfoIcons(overlayInfoIconList: List<OverlayInfoIcon>)

}
