/*
 * Gets the store from the owner in ownerDelegate, which triggers the lazy delegate's initializer
 * on first access if it has not yet run.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class `HomeMapFragment$special$$inlined$viewModels$default$8`(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
