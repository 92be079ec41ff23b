/*
 * Resolves creation extras for an activity-level view model. The caller's producer is tried first,
 * and when it is null the host activity's default extras are used.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeMapFragment$special$$inlined$activityViewModels$default$17`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
