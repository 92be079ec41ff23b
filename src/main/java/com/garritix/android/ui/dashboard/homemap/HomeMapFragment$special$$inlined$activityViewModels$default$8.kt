/*
 * Returns creation extras from the optional producer, falling back to the host activity's defaults
 * when none was given; requireActivity throws if the fragment is detached.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeMapFragment$special$$inlined$activityViewModels$default$8`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
