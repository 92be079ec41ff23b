/*
 * Room DAO for the recent-search table: a live, newest-first read plus suspending insert, delete
 * and prune calls.
 */
package com.garritix.search.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.search.data.entity.RecentSearchEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentSearchDao {
    /**
     * The Flow re-emits whenever the table changes, so observers see inserts and deletes without
     * querying again.
     */
    @Query("SELECT * FROM ${RecentSearchEntity.TABLE_NAME} ORDER BY lastQueriedAt DESC LIMIT :limit")
    fun getRecentSearchResults(limit: Int): Flow<List<RecentSearchEntity>>

    /**
     * REPLACE makes saving an existing id overwrite that row instead of adding another.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertRecentSearchResult(recentSearch: RecentSearchEntity)

    @Query("DELETE FROM ${RecentSearchEntity.TABLE_NAME} WHERE id = :id")
    suspend fun deleteRecentSearchResult(id: String)

    @Query("DELETE FROM ${RecentSearchEntity.TABLE_NAME}")
    suspend fun deleteAllRecentSearchResults()

    /**
     * Returns the count of rows removed; a row exactly at threshold is kept.
     */
    @Query("DELETE FROM ${RecentSearchEntity.TABLE_NAME} WHERE lastQueriedAt < :threshold")
    suspend fun deleteOldRecentSearchResults(threshold: Long): Int
}
