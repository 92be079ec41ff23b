/*
 * Picks the ViewModel factory for a lazily supplied owner: the owner's own default factory if it
 * offers one, otherwise the fragment's.
 */
package com.garritix.android.ui.map.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerFactoryFallbackProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // Reached when the owner is only a ViewModelStoreOwner and exposes no default factory.
            fragment.defaultViewModelProviderFactory
        }
}
