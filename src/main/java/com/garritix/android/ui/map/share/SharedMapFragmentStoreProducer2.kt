package com.garritix.android.ui.map.share

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function for obtaining the [ViewModelStore] of the lazily resolved owner.
 */
internal class SharedMapFragmentStoreProducer2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The owner is resolved only when the store is first requested.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
