/*
 * Yields creation extras with a three-level fallback. The caller's producer is tried first. Then
 * comes the owner's defaultViewModelCreationExtras when the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise the result is CreationExtras.Empty.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeMapFragment$special$$inlined$viewModels$default$9`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
