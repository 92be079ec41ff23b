/*
 * Returns the view model store of the owner held in ownerDelegate. Reading value resolves that
 * owner the first time this runs.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class `HomeMapFragment$special$$inlined$viewModels$default$3`(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
