/*
 * Stores a user subscription through the plan provider and wraps the result in a Resource rather
 * than letting exceptions escape.
 */
package com.garritix.android.domain.subscription

import com.garritix.android.provider.PlanProvider
import com.garritix.android.repository.core.Resource
import com.garritix.model.subscription.UserSubscription
import timber.log.Timber

class SaveUserSubscriptionUseCase(
    private val planProvider: PlanProvider
) {

    suspend fun saveUserSubscription(subscription: UserSubscription): Resource<Unit> {
        return try {
            // Success is reported only after this call returns without throwing. A thrown
            // Exception is logged with this class's simple name as the message and becomes
            // Resource.error.
            planProvider.saveUserSubscription(subscription)
            Resource.success(Unit)
        } catch (e: Exception) {
            Timber.e(e, SaveUserSubscriptionUseCase::class.java.simpleName)
            Resource.error(e)
        }
    }

}
