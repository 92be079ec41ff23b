/*
 * Keeps last-update records: remove empties the table, insert replaces a row with the same key,
 * and getCurrent returns null on an empty table, otherwise the first row.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.model.settings.LastUpdatesEntity

@Dao
interface LastUpdatesDao {
    @Query("delete from ${DbNames.LAST_UPDATES_TABLE}")
    suspend fun remove()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LastUpdatesEntity)

    @Query("select * from ${DbNames.LAST_UPDATES_TABLE}")
    suspend fun getCurrent(): LastUpdatesEntity?
}
