/*
 * Returns the view model store of the owner held in a Lazy, reading its value on each call.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
