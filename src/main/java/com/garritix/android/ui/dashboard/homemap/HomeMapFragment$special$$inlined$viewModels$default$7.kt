/*
 * Runs the owner producer and casts what it returns to ViewModelStoreOwner, throwing
 * ClassCastException for any other type.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.lifecycle.ViewModelStoreOwner

class `HomeMapFragment$special$$inlined$viewModels$default$7`(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
