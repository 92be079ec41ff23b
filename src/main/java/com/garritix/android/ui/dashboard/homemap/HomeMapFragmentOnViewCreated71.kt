/*
 * Forwards a subscription plan resource, null included, to the fragment's onPlanDetailsEvent
 * without reading its payload or status here.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource
import com.garritix.model.subscription.SubscriptionPlan

internal class HomeMapFragmentOnViewCreated71(private val homeMapFragment: HomeMapFragment) :
    (Resource<SubscriptionPlan>?) -> Unit {
    override fun invoke(resource: Resource<SubscriptionPlan>?) {
        homeMapFragment.onPlanDetailsEvent(resource)
    }

}
