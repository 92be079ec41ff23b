/*
 * Returns the owner's ViewModelStore, resolving the lazy owner only when invoked, so view models
 * are kept in that owner's store.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider<VM : ViewModel>(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
