/*
 * Forwards each subscription resource to the fragment's onPurchaseEvent without checking or
 * filtering it, so the fragment decides how to handle the result.
 */
package com.garritix.android.ui.dashboard

import com.garritix.common.models.CommonResource
import com.garritix.model.subscription.UserSubscription

internal class OnPurchaseReference(
    private val receiver: DashboardFragment
) : Function1<CommonResource<UserSubscription>, Unit> {
    override fun invoke(resource: CommonResource<UserSubscription>) {
        this.receiver.onPurchaseEvent(resource)
    }
}
