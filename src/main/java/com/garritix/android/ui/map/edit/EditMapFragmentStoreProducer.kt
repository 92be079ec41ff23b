/*
 * Returns the view model store of the lazily resolved owner, and the first invoke triggers that
 * resolution.
 */
package com.garritix.android.ui.map.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditMapFragmentStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
