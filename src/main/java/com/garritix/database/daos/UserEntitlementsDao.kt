/*
 * Caches UserEntitlementEntity rows in Room. getAll returns a Flow that emits the whole table
 * again after writes such as insert, insertAll or removeAll.
 */
package com.garritix.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.database.model.entitlements.UserEntitlementEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserEntitlementsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: UserEntitlementEntity)

    /**
     * A row whose primary key already exists is replaced instead of failing the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<UserEntitlementEntity>)

    @Query("SELECT * FROM UserEntitlement")
    fun getAll(): Flow<List<UserEntitlementEntity>>

    /**
     * Gives null when no row has that code.
     */
    @Query("SELECT * FROM UserEntitlement WHERE code = :code")
    suspend fun getByCode(code: String): UserEntitlementEntity?

    @Query("DELETE FROM UserEntitlement")
    suspend fun removeAll()
}
