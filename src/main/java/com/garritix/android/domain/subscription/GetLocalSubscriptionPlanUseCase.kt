/*
 * Looks up the subscription plan for the cached user ID through
 * PlanProvider.getLocalSubscriptionPlan and wraps it in a Resource; unlike the fetch-and-save plan
 * use case, it takes no userId argument and triggers no entitlement refresh.
 */
package com.garritix.android.domain.subscription

import com.garritix.android.helper.getUserId
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.PlanProvider
import com.garritix.android.repository.core.Resource
import com.garritix.database.utils.isInvalidDBId
import com.garritix.model.subscription.SubscriptionPlan
import jakarta.inject.Inject
import timber.log.Timber

class GetLocalSubscriptionPlanUseCase @Inject constructor(
    private val cacheProvider: CacheProvider,
    private val planProvider: PlanProvider
) {
    suspend fun execute(): Resource<SubscriptionPlan> {
        return try {
            val id = cacheProvider.getUserId()
            // An invalid cached ID raises IllegalArgumentException, which the catch below turns
            // into a logged Resource.error like any other failure.
            if (id.isInvalidDBId()) throw IllegalArgumentException(ERROR_MESSAGE)
            val subscriptionPlan = planProvider.getLocalSubscriptionPlan(id)
                ?: throw MissingSubscriptionPlanInfoException()
            Resource.success(subscriptionPlan)
        } catch (exception: Throwable) {
            Timber.e(exception)
            Resource.error(exception)
        }
    }

    companion object {
        private const val ERROR_MESSAGE = "User subscription plan information not found"
    }
}
