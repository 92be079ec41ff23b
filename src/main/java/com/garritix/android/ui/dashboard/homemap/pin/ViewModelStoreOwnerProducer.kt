/*
 * Adapts a function that returns an owner, calling it again on every invoke with no caching.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
