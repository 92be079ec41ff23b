/*
 * Finds creation extras in three steps, and the result is never null. The non-null producer's
 * result comes first. Next come the owner's default extras when it implements
 * HasDefaultViewModelProviderFactory. Last is CreationExtras.Empty.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeMapFragment$special$$inlined$viewModels$default$4`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
