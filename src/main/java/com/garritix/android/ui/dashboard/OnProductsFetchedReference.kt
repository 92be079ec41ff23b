package com.garritix.android.ui.dashboard

import com.garritix.android.ui.purchases.ProductsGroup
import com.garritix.common.models.CommonResource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor shows raw CommonResource, because List<ProductsGroup> is erased from the
 * signature.
 */
internal class OnProductsFetchedReference(
    fragment: DashboardFragment
) : FunctionReferenceImpl(
    1,
    fragment,
    DashboardFragment::class.java,
    "onProductsFetched",
    "onProductsFetched(Lcom/garritix/common/models/CommonResource;)V",
    0
), Function1<CommonResource<List<ProductsGroup>>, Unit> {
    override fun invoke(p0: CommonResource<List<ProductsGroup>>) {
        (this.receiver as DashboardFragment).onProductsFetched(p0)
    }
}
