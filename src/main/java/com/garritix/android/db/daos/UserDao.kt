/*
 * Room access to users: a replacing insert and an upsert, lookups by id as a one-shot call or a
 * Flow, deletion of one row or all, and a subscription-team join read as a view.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.garritix.android.db.views.UserAndSubscription
import com.garritix.database.model.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userEntity: UserEntity)

    @Query("SELECT * FROM `UserEntity` WHERE id = :id")
    suspend fun getById(id: Int): UserEntity?

    @Query(
        """
        SELECT *
        FROM SubscriptionEntity s INNER JOIN TeamEntity t ON s.teamId=t.id
        WHERE t.usersId = :userId"""
    )
    /**
     * Joins each subscription to its team and keeps rows whose team usersId equals userId. The
     * Flow emits again when either table changes, and emits null when no row matches.
     */
    fun getLoggedInUserDbView(userId: Int): Flow<UserAndSubscription?>

    @Query("SELECT * FROM UserEntity WHERE id = :userId")
    fun currentUserFlow(userId: Int): Flow<UserEntity?>

    @Query("DELETE FROM `UserEntity`")
    suspend fun removeAll()

    /**
     * Unlike insert with REPLACE, which deletes a clashing row and inserts anew, upsert updates
     * the existing row in place.
     */
    @Upsert
    suspend fun upsert(userEntity: UserEntity)

    @Delete
    suspend fun remove(userEntity: UserEntity)
}
