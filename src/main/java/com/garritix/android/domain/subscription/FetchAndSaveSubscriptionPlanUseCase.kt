/*
 * Fetches and saves the user's subscription plan through PlanProvider, refreshes entitlements,
 * then wraps the plan in a Resource. An invalid ID, a null plan or any thrown error is logged and
 * returned as Resource.error instead of propagating.
 */
package com.garritix.android.domain.subscription

import com.garritix.android.helper.getUserId
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.PlanProvider
import com.garritix.android.repository.core.Resource
import com.garritix.database.utils.isInvalidDBId
import com.garritix.entitlements.domain.RefreshUserEntitlementsUseCase
import com.garritix.model.subscription.SubscriptionPlan
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

class FetchAndSaveSubscriptionPlanUseCase(
    private val cacheProvider: CacheProvider,
    private val planProvider: PlanProvider,
    private val refreshUserEntitlementsUseCase: RefreshUserEntitlementsUseCase
) {
    suspend fun execute(userId: Int? = null): Resource<SubscriptionPlan> = coroutineScope {
        try {
            // A passed userId wins; the cached ID is read only when the argument is null.
            val id = userId ?: cacheProvider.getUserId()
            if (id.isInvalidDBId()) throw IllegalArgumentException(ERROR_MESSAGE)

            // A null plan throws before the entitlement refresh, so entitlements are refreshed
            // only after a plan was obtained.
            val subscriptionPlan = planProvider.fetchAndSaveUserPlan(id)
                ?: throw MissingSubscriptionPlanInfoException()

            // The entitlement refresh runs inline, so execute returns only after the
            // entitlement refresh finishes.
            refreshUserEntitlementsUseCase.execute()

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
