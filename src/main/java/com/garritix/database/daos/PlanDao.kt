/*
 * Keeps SubscriptionPlanEntity rows in the Plan table, one row per id, through Room.
 */
package com.garritix.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.database.model.subscription.SubscriptionPlanEntity

@Dao
interface PlanDao {

    /**
     * REPLACE swaps any row with the same primary key for the new item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SubscriptionPlanEntity)

    /**
     * Matches the Plan id column and gives null when no row has that id.
     */
    @Query("SELECT * FROM Plan WHERE id = :id")
    suspend fun getByUserId(id: Int): SubscriptionPlanEntity?

    @Query("DELETE FROM Plan WHERE id = :id")
    suspend fun removeById(id: Int)

    @Query("DELETE FROM Plan")
    suspend fun removeAll()
}
