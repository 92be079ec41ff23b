/*
 * Picks creation extras with a simple fallback: extrasProducer's result if that producer is
 * non-null, otherwise the attached activity's default creation extras.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeMapFragment$special$$inlined$activityViewModels$default$5`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
