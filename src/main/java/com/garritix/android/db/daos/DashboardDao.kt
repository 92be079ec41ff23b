/*
 * Room access to dashboard items: inserts that replace on key conflict, lookups, scoped deletes,
 * and two paged listings for one team and folder that differ only in the direction of the
 * modified-date sort. @Transaction on the reads makes Room load each
 * DashboardItemWithOfflineAndSyncInfo inside one transaction.
 */
package com.garritix.android.db.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garritix.android.db.model.DashboardItemEntity
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface DashboardDao {
    @Query("delete from ${DbNames.DASHBOARD_ITEMS_TABLE}")
    suspend fun removeAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<DashboardItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: DashboardItemEntity)

    @Query("select * from ${DbNames.DASHBOARD_ITEMS_TABLE} where id = :id")
    suspend fun getById(id: Int): DashboardItemEntity?

    @Query(
        "delete from ${DbNames.DASHBOARD_ITEMS_TABLE} where team_id = :teamId and user_id = :userId"
    )
    /**
     * Personal items have a NULL team_id, which never equals teamId, so this leaves them for
     * deletePersonalAccountItems.
     */
    suspend fun deleteTeamAndUserItems(teamId: Long, userId: Long)

    @Query(
        "delete from ${DbNames.DASHBOARD_ITEMS_TABLE} where team_id IS NULL and user_id = :userId"
    )
    suspend fun deletePersonalAccountItems(userId: Long)

    @Query("delete from ${DbNames.DASHBOARD_ITEMS_TABLE} where id = :id")
    suspend fun deleteItem(id: Int)

    /**
     * A null teamId matches no row, since = NULL is never true, while parent IS :parentFolderId
     * lets a null folder select items whose parent is NULL. A null query drops the name filter,
     * and the default "%" matches any non-null name. A CASE whose flag is off yields NULL for
     * every row and so adds no order. For example, with shouldOrderByName true, items sort by name
     * ascending, after saved-for-offline items when that filter is on. datetime() gives modifiedAt
     * a comparable form, or NULL when it cannot parse the value.
     */
    @Query("SELECT * FROM ${DbNames.DASHBOARD_ITEMS_TABLE} where team_id = :teamId"+
            " and (:query is null or name like :query)" +
            " and parent IS :parentFolderId" +
            " order by CASE WHEN 1=:isOfflineFilterEnabled THEN savedForOffline END desc," +
            "CASE WHEN 1=:shouldOrderByName THEN name END asc, " +
            "CASE WHEN 0=:shouldOrderByName THEN datetime(modifiedAt) END desc"
    )
    @Transaction
    fun getAllItemsNewDesc(
        teamId: Long?,
        query: String? = "%",
        shouldOrderByName : Boolean,
        isOfflineFilterEnabled: Boolean,
        parentFolderId: Int?,
    ): PagingSource<Int, DashboardItemWithOfflineAndSyncInfo>

    /**
     * The filter is the same as in the descending variant and only the date key differs, so with
     * name ordering off the oldest items come first.
     */
    @Query("SELECT * FROM ${DbNames.DASHBOARD_ITEMS_TABLE} where team_id = :teamId"+
            " and (:query is null or name like :query)" +
            " and parent IS :parentFolderId" +
            " order by CASE WHEN 1=:isOfflineFilterEnabled THEN savedForOffline END desc," +
            "CASE WHEN 1=:shouldOrderByName THEN name END asc," +
            "CASE WHEN 0=:shouldOrderByName THEN datetime(modifiedAt) END asc")
    @Transaction
    fun getAllItemsNewAsc(
        teamId: Long?,
        query: String? = "%",
        shouldOrderByName : Boolean,
        isOfflineFilterEnabled: Boolean,
        parentFolderId: Int?,
    ): PagingSource<Int, DashboardItemWithOfflineAndSyncInfo>

    @Query("select * from ${DbNames.DASHBOARD_ITEMS_TABLE} where team_id is null")
    suspend fun getAllPersonalItems(): List<DashboardItemEntity>

    @Transaction
    @Query(
        """SELECT * FROM ${DbNames.DASHBOARD_ITEMS_TABLE}
                             WHERE id = :id"""
    )
    fun getDashboardItemInfo(id: Int): Flow<DashboardItemWithOfflineAndSyncInfo>

    /**
     * Returns direct children only; deeper descendants need further calls.
     */
    @Query(
        """
        SELECT * FROM ${DbNames.DASHBOARD_ITEMS_TABLE}
        WHERE parent = :parentId"""
    )
    @Transaction
    suspend fun getChildren(parentId: Int): List<DashboardItemWithOfflineAndSyncInfo>
}
