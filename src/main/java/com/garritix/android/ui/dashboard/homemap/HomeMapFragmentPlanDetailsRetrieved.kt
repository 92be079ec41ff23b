package com.garritix.android.ui.dashboard.homemap

import com.garritix.model.subscription.SubscriptionPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Holds the plan so the sheet can be shown after the suspending check.
 */
internal class HomeMapFragmentOnPlanDetailsRetrieved1(
    private val homeMapFragment: HomeMapFragment,
    private val plan: SubscriptionPlan,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the first value of shouldShowPlanDetails is read. An empty flow or a false value skips
     * the sheet, and the click listener is set in every case.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Check if user can see plan details
        homeMapFragment.viewModel.shouldShowPlanDetails().firstOrNull()?.let { shouldShowPlanDetails ->
            if (shouldShowPlanDetails) {
                homeMapFragment.showPlanDetailsSheet(plan)
            }
        }
        // Map clicks are enabled only when the home map can be used
        homeMapFragment.viewModel.setOnMapClickListener(homeMapFragment.dashboardSharedViewModel.canUseHomeMap())
    }

}
