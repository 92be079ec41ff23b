/*
 * Chooses the CreationExtras for a view model whose store comes from a lazily resolved owner,
 * preferring extras the caller supplies.
 */
package com.garritix.android.ui.map.share

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the given extras if any, otherwise the owner's default extras or [CreationExtras.Empty].
 */
internal class SharedMapFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null supplied producer wins outright, and the owner Lazy is not read in that case.
        extrasProducer?.invoke()?.let { return it }
        // Reading value resolves the owner on first use; later calls reuse it.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
