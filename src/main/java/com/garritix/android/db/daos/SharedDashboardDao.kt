/*
 * Room access to shared map items, serving two uses: single items keyed by slug for deep links,
 * and lists filtered by the email they were shared with. The paged queries return a PagingSource,
 * which Room invalidates when the table changes. The two paged variants differ only in sort
 * direction, and a flag chooses whether name or createdAt is the sort key.
 */
package com.garritix.android.db.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.garritix.android.model.dashboard.SharedMapItem

@Dao
interface SharedDashboardDao {

    // ------- deep link -----------

    @Query("SELECT * FROM sharedmapitem WHERE slug = :slug")
    suspend fun getBySlug(slug: String): SharedMapItem?

    @Insert(onConflict = REPLACE)
    suspend fun insert(item: SharedMapItem)

    @Query("DELETE FROM sharedmapitem where slug = :slug")
    suspend fun removeBySlug(slug: String)

    // -------  shared list ------
    @Insert(onConflict = REPLACE)
    suspend fun insertAll(items: List<SharedMapItem>)

    @Query("SELECT * FROM sharedmapitem WHERE sharedWithEmail = :email")
    suspend fun getAllBySharedWithEmail(email: String): List<SharedMapItem>

    /**
     * Returns only rows whose listId is 0, newest createdAt first.
     */
    @Query("SELECT * FROM sharedmapitem WHERE listId = 0 ORDER BY createdAt DESC")
    suspend fun getAllDeepLinkItems(): List<SharedMapItem>

    /**
     * A true flag binds as 1, so rows sort by name; false binds as 0 and sorts by createdAt. The
     * default '%' matches every non-null name, so rows with a null name are never returned.
     * Callers who pass their own pattern must add any wildcards, because none are added here.
     */
    @Query(
        "SELECT * FROM sharedmapitem " +
            "WHERE name LIKE :query " +
            "AND sharedWithEmail = :email " +
            "ORDER BY " +
            "CASE WHEN :shouldOrderByName != 0 THEN name ELSE createdAt END ASC"
    )
    fun getAllItemsNewAsc(
        query: String = "%",
        shouldOrderByName: Boolean,
        email: String
    ): PagingSource<Int, SharedMapItem>

    /**
     * Same filter and sort-key choice as the ascending query, in reverse order.
     */
    @Query(
        "SELECT * FROM sharedmapitem " +
            "WHERE name LIKE :query " +
            "AND sharedWithEmail = :email " +
            "ORDER BY " +
            "CASE WHEN :shouldOrderByName != 0 THEN name ELSE createdAt END DESC"
    )
    fun getAllItemsNewDesc(
        query: String = "%",
        shouldOrderByName: Boolean,
        email: String
    ): PagingSource<Int, SharedMapItem>

    @Query("DELETE FROM sharedmapitem")
    suspend fun removeAll()
}
