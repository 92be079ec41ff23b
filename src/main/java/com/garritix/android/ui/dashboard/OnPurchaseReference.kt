package com.garritix.android.ui.dashboard

import com.garritix.common.models.CommonResource
import com.garritix.model.subscription.UserSubscription
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names only raw CommonResource, because the UserSubscription argument is erased.
 */
internal class OnPurchaseReference(
    fragment: DashboardFragment
) : FunctionReferenceImpl(
    1,
    fragment,
    DashboardFragment::class.java,
    "onPurchaseEvent",
    "onPurchaseEvent(Lcom/garritix/common/models/CommonResource;)V",
    0
), Function1<CommonResource<UserSubscription>, Unit> {
    override fun invoke(p0: CommonResource<UserSubscription>) {
        (this.receiver as DashboardFragment).onPurchaseEvent(p0)
    }
}
