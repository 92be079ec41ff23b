/*
 * Room access to overlay categories: wipes the table, reads every row, or bulk-inserts a list in
 * which a row whose key clashes with a stored row replaces it.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.garritix.android.model.layer.mapright.OverlayCategory

@Dao
interface OverlayCategoryDao {

    @Query("DELETE FROM `OverlayCategory`")
    suspend fun removeOverlayCategories()

    @Query("SELECT * FROM `OverlayCategory`")
    suspend fun getAllOverlayCategories(): List<OverlayCategory>

    @Insert(onConflict = REPLACE)
    suspend fun insertOverlayCategories(layers: List<OverlayCategory>)

}
