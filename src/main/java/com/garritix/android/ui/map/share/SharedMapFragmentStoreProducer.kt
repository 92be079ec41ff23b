package com.garritix.android.ui.map.share

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function for obtaining the [ViewModelStore] of the lazily resolved owner.
 */
internal class SharedMapFragmentStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The owner is resolved on the first call, not when this producer is built.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
