/*
 * Declares suspend operations that fetch, store, read and clear a user's SubscriptionPlan and
 * UserSubscription, keyed by an Int user id. The local getters and the fetchAndSave variants
 * return nullable values, so callers must handle absence. Available plans come back wrapped in
 * Resource.
 */
package com.garritix.android.provider

import com.garritix.android.repository.core.Resource
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.model.subscription.UserSubscription
import com.garritix.model.subscription.purchases.PurchasedPlan
import kotlin.Result
import kotlin.Unit

interface PlanProvider {
    suspend fun fetchAndSaveUserSubscription(userId: Int): UserSubscription?
    suspend fun fetchAndSaveUserPlan(userId: Int): SubscriptionPlan?
    suspend fun getAvailableSubscriptionPlans(): Resource<List<SubscriptionPlan>>
    suspend fun getLocalSubscriptionPlan(userId: Int): SubscriptionPlan?
    suspend fun getLocalUserSubscription(userId: Int): UserSubscription?
    suspend fun removeAll()
    suspend fun saveSubscriptionPlan(subscriptionPlan: SubscriptionPlan)
    suspend fun saveUserPlanDTO(plan: SubscriptionPlan)
    suspend fun saveUserSubscription(subscription: UserSubscription)
    /**
     * appsFlyerId is nullable. The updated UserSubscription is returned inside kotlin Result, so
     * failures must be read from that value.
     */
    suspend fun updateCurrentPlan(
        userId: Int,
        purchasedPlan: PurchasedPlan,
        newStatus: String,
        appsFlyerId: String?
    ): Result<UserSubscription>
}
