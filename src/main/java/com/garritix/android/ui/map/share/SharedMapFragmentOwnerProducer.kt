package com.garritix.android.ui.map.share

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function for obtaining a [ViewModelStoreOwner] from the given producer.
 */
internal class SharedMapFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped producer on each invocation, with no caching here.
     */
    override fun invoke() = ownerProducer()
}
