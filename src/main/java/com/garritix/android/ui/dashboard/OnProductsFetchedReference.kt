/*
 * Hands each product-groups resource to the fragment's onProductsFetched without inspecting it, so
 * any branching on the resource's state happens in that method.
 */
package com.garritix.android.ui.dashboard

import com.garritix.android.ui.purchases.ProductsGroup
import com.garritix.common.models.CommonResource

internal class OnProductsFetchedReference(
    private val receiver: DashboardFragment
) : Function1<CommonResource<List<ProductsGroup>>, Unit> {
    override fun invoke(resource: CommonResource<List<ProductsGroup>>) {
        this.receiver.onProductsFetched(resource)
    }
}
