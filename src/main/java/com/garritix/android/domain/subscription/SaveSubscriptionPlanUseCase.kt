/*
 * Saves a subscription plan through the plan provider and reports the outcome as a Resource
 * instead of throwing.
 */
package com.garritix.android.domain.subscription

import com.garritix.android.provider.PlanProvider
import com.garritix.android.repository.core.Resource
import com.garritix.model.subscription.SubscriptionPlan
import timber.log.Timber

class SaveSubscriptionPlanUseCase(
    private val planProvider: PlanProvider
) {

    /**
     * Any Exception from the provider is logged and returned as Resource.error. Success carries
     * Unit because there is no value to hand back.
     */
    suspend fun saveSubscriptionPlan(plan: SubscriptionPlan): Resource<Unit> {
        return try {
            planProvider.saveSubscriptionPlan(plan)
            Resource.success(Unit)
        } catch (e: Exception) {
            Timber.e(e, SaveSubscriptionPlanUseCase::class.java.simpleName)
            Resource.error(e)
        }
    }

}
