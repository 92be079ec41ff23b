/*
 * Delegates to the given lambda on each invoke, so every call may return a different owner.
 */
package com.garritix.android.ui.map.share

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
