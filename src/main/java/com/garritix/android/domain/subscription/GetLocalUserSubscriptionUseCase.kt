/*
 * Looks up the user subscription for the cached user ID through
 * PlanProvider.getLocalUserSubscription and reports it as a Resource rather than the Result
 * returned by FetchAndSaveUserSubscriptionUseCase.
 */
package com.garritix.android.domain.subscription

import com.garritix.android.helper.getUserId
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.PlanProvider
import com.garritix.android.repository.core.Resource
import com.garritix.database.utils.isInvalidDBId
import com.garritix.model.subscription.UserSubscription
import javax.inject.Inject
import timber.log.Timber

class GetLocalUserSubscriptionUseCase @Inject constructor(
    private val cacheProvider: CacheProvider,
    private val planProvider: PlanProvider
) {
    suspend fun getLocalUserSubscription(): Resource<UserSubscription> {
        return try {
            val userId = cacheProvider.getUserId()

            // check throws IllegalStateException for an invalid ID; that and a null lookup both
            // reach the catch and become a logged Resource.error.
            check(!userId.isInvalidDBId()) { "User ID not found" }

            val userSubscription = planProvider.getLocalUserSubscription(userId)
                ?: throw MissingSubscriptionInfoException()

            Resource.success(userSubscription)
        } catch (exception: Throwable) {
            Timber.e(exception)
            Resource.error(exception)
        }
    }
}
