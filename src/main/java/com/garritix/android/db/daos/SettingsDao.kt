/*
 * Room access to the Settings table: inserts or replaces one row, reads the row whose key column
 * equals the given id (null if none), or clears the table.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.model.settings.Settings

@Dao
interface SettingsDao  {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSettings(settings: Settings)

    @Query("SELECT * FROM `Settings` WHERE `Settings`.`key` = :id")
    suspend fun getSettings(id: Int): Settings?

    @Query("DELETE FROM `Settings`")
    suspend fun removeSettings()

}
