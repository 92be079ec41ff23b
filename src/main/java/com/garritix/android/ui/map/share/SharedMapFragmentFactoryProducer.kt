/*
 * Picks the ViewModelProvider.Factory for a view model whose store comes from a lazily resolved
 * owner, using the fragment as fallback.
 */
package com.garritix.android.ui.map.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default [ViewModelProvider.Factory], falling back to the fragment's one.
 */
internal class SharedMapFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here resolves the owner if that has not happened yet.
        val owner = ownerDelegate.value
        // The safe cast yields null for owners without a default factory, so the elvis substitutes
        // the fragment's factory; a plain ViewModelStoreOwner gets the fragment's.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.let { it.defaultViewModelProviderFactory }
            .let { it ?: fragment.defaultViewModelProviderFactory }
    }
}
