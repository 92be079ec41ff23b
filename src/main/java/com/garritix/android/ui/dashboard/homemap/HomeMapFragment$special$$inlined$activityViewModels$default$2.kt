/*
 * Produces creation extras: the supplied extrasProducer result when one was passed, else the
 * defaultViewModelCreationExtras of the activity the fragment is attached to.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeMapFragment$special$$inlined$activityViewModels$default$2`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
