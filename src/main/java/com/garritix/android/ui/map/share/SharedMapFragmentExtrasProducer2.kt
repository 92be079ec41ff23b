/*
 * Picks CreationExtras for a view model built against a lazily resolved owner, with caller-given
 * extras taking priority over the owner's.
 */
package com.garritix.android.ui.map.share

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the given extras if any, otherwise the owner's default extras or [CreationExtras.Empty].
 */
internal class SharedMapFragmentExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // When a supplied producer exists, its result returns immediately and the owner Lazy stays
        // untouched.
        extrasProducer?.invoke()?.let { return it }
        // The first read of value resolves the owner; later reads return that same owner.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
