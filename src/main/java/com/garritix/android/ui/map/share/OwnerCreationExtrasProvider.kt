/*
 * Supplies creation extras for a ViewModel scoped to a lazily supplied owner, preferring an
 * explicit producer.
 */
package com.garritix.android.ui.map.share

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner is read only when no producer is given; owners without default extras yield
     * CreationExtras.Empty.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: (if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else CreationExtras.Empty)
}
