/*
 * Room access to the teamentity table of Team rows: reads all rows or one by id (null when
 * absent), inserts with replace on a clashing key, and deletes all rows or one id.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.model.user.Team

@Dao
interface TeamsDao {

    @Query("SELECT * FROM teamentity")
    suspend fun getAll(): List<Team>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: Team)

    @Query("SELECT * FROM teamentity where id = :id")
    suspend fun getById(id: Long): Team?

    @Query("DELETE FROM teamentity")
    suspend fun removeAll()

    @Query("DELETE from teamentity where id = :id")
    suspend fun removeById(id: Long)
}
