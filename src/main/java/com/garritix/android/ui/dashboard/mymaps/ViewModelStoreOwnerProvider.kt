/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
