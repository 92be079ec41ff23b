package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData

import com.garritix.android.repository.core.Resource
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.model.subscription.UserSubscription

import kotlin.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Subscription state is a StateFlow while plan details are LiveData, so the two are observed
 * differently.
 */
interface SubscriptionVMDelegate {
    fun setupSubscriptionVMDelegate(scope: CoroutineScope)
    /**
     * Takes the Resource wrapper, the same type planDetails exposes, while updateCurrentPlan takes
     * a bare plan.
     */
    fun updatePlanDetails(subscriptionPlanEntityResult: Resource<SubscriptionPlan>)

    /**
     * A failed Result is distinct from a successful Result holding null, so consumers must check
     * both.
     */
    val userSubscription: StateFlow<Result<UserSubscription?>>
    val currentSubscriptionId: String
    fun updateUserSubscription(userSubscriptionResult: Result<UserSubscription?>)
    fun updateCurrentPlan(plan: SubscriptionPlan)

    /**
     * Has details of the current subscription plan
     *
     */
    val planDetails: LiveData<Resource<SubscriptionPlan>>

    /**
     * Name of the base plan product code
     *
     */
    val basePlanName: String

    /**
     * Code for the base plan product
     *
     */
    val basePlanCode: String

    /**
     * Maximum number of maps the user is allowed to create
     */
    val maxCustomMaps: Int?

    val isPlanFetched: Boolean

    /** Functions */

    /**
     * Is user allowed to create more maps
     *
     * @return Boolean
     */
    fun isAllowedToCreateMoreMaps(currentAmountOfMaps: Int): Boolean

    /**
     * Check whether user can view maps dashboard
     *
     * @return whether user can view maps dashboard
     */
    fun canViewMapsDashboard(): Boolean

    /**
     * Check whether user can share maps
     *
     * @return whether user can share a map
     */
    fun canShareMaps(): Boolean

    /**
     * Check whether user can view home map
     *
     * @return whether the user can view home map
     */
    fun canUseHomeMap(): Boolean

    /**
     * Check if subscription is expired or not
     *
     * @return whether the subscription is expired or not
     */
    fun isExpired(): Boolean

    /**
     * Check if user is free or or expired
     *
     * @return Boolean
     */
    fun isUserExpiredOrFree(): Boolean
    fun canCreateMaps(): Boolean

    /**
     * Get information about subscription plan
     * which is like name of category/package
     */
    fun getCurrentPlan()

    /**
     * Get information about subscription plan
     * and subscription details like expired, free or paid etc
     *
     */
    fun getCurrentPlanAndSubscription()
}
