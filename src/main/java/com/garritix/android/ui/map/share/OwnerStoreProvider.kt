/*
 * Returns the ViewModelStore of the owner held by the lazy delegate, reading the delegate on every
 * call.
 */
package com.garritix.android.ui.map.share

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
