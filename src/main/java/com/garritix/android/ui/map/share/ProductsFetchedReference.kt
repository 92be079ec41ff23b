/*
 * Wraps SharedMapFragment.onProductsFetched as a one-argument function; the out-projected
 * CommonResource lets it accept resources holding any subtype of List<ProductsGroup>, or null.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.ui.purchases.ProductsGroup
import com.garritix.common.models.CommonResource

private class ProductsFetchedReference(
    private val receiver: SharedMapFragment
) : Function1<CommonResource<out List<ProductsGroup>>?, Unit> {
    override fun invoke(resource: CommonResource<out List<ProductsGroup>>?) {
        receiver.onProductsFetched(resource)
    }
}
