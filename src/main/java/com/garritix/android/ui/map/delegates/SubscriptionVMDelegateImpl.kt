/*
 * Keeps a map screen's subscription state (the current plan, the plan entitlements and the user
 * subscription) and answers capability checks from it. setupSubscriptionVMDelegate swaps the
 * default main-dispatcher scope for the caller's and starts collecting entitlements there.
 * getCurrentPlanAndSubscription and getCurrentPlan fetch the subscription and then the plan on the
 * io dispatcher. They store the plan in currentPlan and publish results through the planDetails
 * LiveData and the userSubscription StateFlow. The entitlement collector reads the subscription
 * back from that StateFlow, so an expired subscription replaces fetched entitlements with the
 * expired set.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase
import com.garritix.android.helper.postIfChanged
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.succeeded
import com.garritix.common.models.BuildInfo
import com.garritix.common.provider.DispatcherProvider
import com.garritix.entitlements.domain.GetUserEntitlementsUseCase
import com.garritix.model.subscription.PlanEntitlements
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.model.subscription.UserSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SubscriptionVMDelegateImpl(
    private val fetchAndSaveSubscriptionPlanUseCase: FetchAndSaveSubscriptionPlanUseCase,
    private val fetchAndSaveUserSubscriptionUseCase: FetchAndSaveUserSubscriptionUseCase,
    private val getUserEntitlementsUseCase: GetUserEntitlementsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val buildInfo: BuildInfo
) : SubscriptionVMDelegate {

    /**
     * Changed only by a succeeded fetch or by updateCurrentPlan. While null, isPlanFetched is
     * false and basePlanCode and basePlanName are empty.
     */
    private var currentPlan: SubscriptionPlan? = null
    /**
     * Written only by the entitlement collector. While null, every capability check returns false
     * and maxCustomMaps is null.
     */
    private var currentEntitlements: PlanEntitlements? = null
    /**
     * Derived on each read, so it is null both before any fetch and when the last published result
     * is a failure.
     */
    private val currentSubscription: UserSubscription?
        get() = userSubscription.value.getOrNull()

    // Scope the delegate's work runs in; replacing it cancels the previous scope
    private var subscriptionVMDelegateScope: CoroutineScope = CoroutineScope(dispatcherProvider.main)
        set(value) {
            // Stops every job started in the replaced scope, including entitlement collection
            // launched by an earlier setup call.
            field.cancel()
            field = value
        }

    override fun setupSubscriptionVMDelegate(scope: CoroutineScope) {
        // Assigning through the setter cancels the previous scope before entitlement collection is
        // relaunched in this one.
        subscriptionVMDelegateScope = scope
        observeEntitlements()
    }

    private fun observeEntitlements() {
        subscriptionVMDelegateScope.launch {
            // The expiry check uses whatever subscription is current when each emission arrives. A
            // later subscription change takes effect only at the next emission, and a failed
            // emission keeps the previous entitlements.
            getUserEntitlementsUseCase.execute().collect { res ->
                if (currentSubscription?.isExpired == true) {
                    currentEntitlements = PlanEntitlements.getExpiredEntitlements()
                } else {
                    res.onSuccess { entitlements ->
                        currentEntitlements = PlanEntitlements.create(entitlements)
                    }
                }
            }
        }
    }

    private val _planDetails = MutableLiveData<Resource<SubscriptionPlan>>()
    override val planDetails: LiveData<Resource<SubscriptionPlan>>
        get() = _planDetails

    private val _userSubscription = MutableStateFlow<Result<UserSubscription?>>(
            Result.success(null))
    override val userSubscription: StateFlow<Result<UserSubscription?>>
        get() = _userSubscription.asStateFlow()

    override val isPlanFetched: Boolean
        get() = currentPlan != null

    override fun getCurrentPlanAndSubscription() {
        // Once the owning scope has been cancelled, the request is dropped without any result
        // being posted.
        if (!subscriptionVMDelegateScope.isActive) return

        subscriptionVMDelegateScope.launch(dispatcherProvider.io) {
            // Both requests run one after the other. The subscription result, even a failure, is
            // published only after the plan result has been handled.
            val userSubscriptionResult = fetchAndSaveUserSubscriptionUseCase.getUserSubscription()
            val planDetailsResult = fetchAndSaveSubscriptionPlanUseCase.execute()
            if (planDetailsResult.succeeded()) {
                // A succeeded result with a null value leaves currentPlan unchanged.
                planDetailsResult.value?.let { updateCurrentPlan(it) }
            }
            // Failed plan results are still handed to observers, while currentPlan keeps the last
            // good plan.
            _planDetails.postIfChanged(planDetailsResult)

            _userSubscription.update { userSubscriptionResult }
        }
    }

    override fun updatePlanDetails(subscriptionPlanEntityResult: Resource<SubscriptionPlan>) {
        _planDetails.postIfChanged(subscriptionPlanEntityResult)
    }

    override fun isUserExpiredOrFree(): Boolean = currentSubscription?.isExpiredOrFree ?: false

    override fun getCurrentPlan() {
        // Unlike getCurrentPlanAndSubscription, this skips the scope check and never touches
        // planDetails. A failure of either request keeps the previous value.
        subscriptionVMDelegateScope.launch(dispatcherProvider.io){
            val userSubscriptionResult = fetchAndSaveUserSubscriptionUseCase.getUserSubscription()
            val planDetailsResult = fetchAndSaveSubscriptionPlanUseCase.execute()
            if (planDetailsResult.succeeded()) { //make sure that if this request fails it doesn't override a valid set plan
                currentPlan = planDetailsResult.value
            }
            if (userSubscriptionResult.isSuccess) updateUserSubscription(userSubscriptionResult) //make sure that if this request fails it doesn't override a valid set subscription
        }
    }

    override fun updateUserSubscription(userSubscriptionResult: Result<UserSubscription?>) {
        userSubscriptionResult?.let {
            _userSubscription.update { userSubscriptionResult }
        }
    }

    override fun canShareMaps(): Boolean =
        currentEntitlements?.canCreateMaps() ?: false

    override fun canViewMapsDashboard(): Boolean =
        currentEntitlements?.canCreateMaps() ?: false

    override fun canUseHomeMap(): Boolean =
        currentEntitlements?.canUseHomeMap() ?: false

    override fun canCreateMaps(): Boolean =
        currentEntitlements?.canCreateMaps() ?: false

    /**
     * Null when no entitlements have been loaded yet.
     */
    override val maxCustomMaps: Int? get() = currentEntitlements?.getMapsQuota()

    override fun isAllowedToCreateMoreMaps(currentAmountOfMaps: Int): Boolean =
        currentEntitlements?.isAllowedToCreateMoreMaps(currentAmountOfMaps) ?: false

    override fun updateCurrentPlan(plan: SubscriptionPlan) {
        currentPlan = plan
    }

    override val basePlanCode: String get() = currentPlan?.basePlanCode.orEmpty()

    override val basePlanName: String get() = currentPlan?.basePlanName.orEmpty()

    /**
     * For example, planInfoCode "pro-annual" becomes "pro_annual", then "pro_annual_stg" on a
     * staging build. A code that already contains the suffix is left as it is. Staging is checked
     * first, so a build flagged as both staging and QA gets only "_stg".
     */
    override val currentSubscriptionId: String get() =
        currentSubscription?.planInfoCode?.replace("-", "_")?.let { curSub ->
        var newSub = curSub //create new reference for building changes
        if(buildInfo.isStaging && !newSub.contains("_stg")){
            newSub += "_stg"
        } else if(buildInfo.isQA && !newSub.contains("_qa")){
            newSub += "_qa"
        }
        newSub
    }.orEmpty()

    /**
     * With no subscription this returns true, whereas isUserExpiredOrFree returns false in the
     * same case.
     */
    override fun isExpired(): Boolean = currentSubscription?.isExpired ?: true
}
