/*
 * Invokes ownerProducer and casts the result to ViewModelStoreOwner; any other result type makes
 * the cast throw ClassCastException.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.lifecycle.ViewModelStoreOwner

class `HomeMapFragment$special$$inlined$viewModels$default$2`(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
