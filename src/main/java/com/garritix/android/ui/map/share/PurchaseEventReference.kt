/*
 * Wraps SharedMapFragment.onPurchaseEvent as a one-argument function, forwarding each nullable
 * CommonResource<UserSubscription>, null included, unchanged to the fragment.
 */
package com.garritix.android.ui.map.share

import com.garritix.common.models.CommonResource
import com.garritix.model.subscription.UserSubscription

private class PurchaseEventReference(
    private val receiver: SharedMapFragment
) : Function1<CommonResource<UserSubscription>?, Unit> {
    override fun invoke(resource: CommonResource<UserSubscription>?) {
        receiver.onPurchaseEvent(resource)
    }
}
