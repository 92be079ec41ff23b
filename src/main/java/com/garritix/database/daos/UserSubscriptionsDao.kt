package com.garritix.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.database.model.subscription.UserSubscriptionEntity
import com.garritix.model.subscription.UserSubscription

@Dao
interface UserSubscriptionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: UserSubscriptionEntity)

    /**
     * Inserts user subscription data into the database and returns a boolean indicating
     * whether the subscription plan type has changed
     *
     * @param newSubscription The user subscription data
     * @return Boolean indicating if the subscription plan type has changed
     */
    suspend fun refreshSubscription(newSubscription: UserSubscription) : Boolean {
        // Read the stored row before insert overwrites it; otherwise the comparison would always
        // see the new plan type.
        val existingSubscription = getByUserId(newSubscription.userId)?.toModel()
        val newSubscriptionEntity = UserSubscriptionEntity.fromModel(newSubscription)
        insert(newSubscriptionEntity)
        // With no earlier row, null is compared with the new plan type, so a user's first
        // subscription counts as a change unless that type is also null.
        val planTypeHasChanged: Boolean = existingSubscription?.planType != newSubscription.planType
        return planTypeHasChanged
    }

    @Query("SELECT * FROM UserSubscription WHERE userId = :id")
    suspend fun getByUserId(id: Int): UserSubscriptionEntity?

    @Query("DELETE FROM UserSubscription WHERE userId = :id")
    suspend fun removeById(id: Int)

    @Query("DELETE FROM UserSubscription")
    suspend fun removeAll()
}
