/*
 * Fetches and saves the subscription for the cached user ID and returns it as a Kotlin Result
 * rather than a Resource. An invalid ID fails the check with IllegalStateException, a null fetch
 * result becomes MissingSubscriptionInfoException, and runCatching turns every failure into a
 * logged Result.failure.
 */
package com.garritix.android.domain.subscription

import com.garritix.android.helper.getUserId
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.PlanProvider
import com.garritix.database.utils.isInvalidDBId
import com.garritix.model.subscription.UserSubscription
import timber.log.Timber

class FetchAndSaveUserSubscriptionUseCase(
    private val cacheProvider: CacheProvider,
    private val planProvider: PlanProvider
) {
    suspend fun getUserSubscription(): Result<UserSubscription> {
        return runCatching {
            val userId = cacheProvider.getUserId()

            check(!userId.isInvalidDBId()) { "User ID not found" }

            val userSubscription = planProvider.fetchAndSaveUserSubscription(userId)
                ?: throw MissingSubscriptionInfoException()

            userSubscription
        }.onFailure { exception ->
            Timber.e(exception)
        }
    }
}
