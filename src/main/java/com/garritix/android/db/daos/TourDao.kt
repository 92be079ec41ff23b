/*
 * Room access to tour locations: bulk insert with replace, a one-shot read, a Flow that emits the
 * full list again whenever the table changes, and a full delete.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.model.map.TourLocationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TourDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(locations: List<TourLocationEntity>)

    @Query("SELECT * FROM TourLocationEntity")
    suspend fun getLocations(): List<TourLocationEntity>

    @Query("SELECT * FROM TourLocationEntity")
    fun getLiveLocations(): Flow<List<TourLocationEntity>>

    @Query("DELETE FROM TourLocationEntity")
    suspend fun removeLocations()
}
