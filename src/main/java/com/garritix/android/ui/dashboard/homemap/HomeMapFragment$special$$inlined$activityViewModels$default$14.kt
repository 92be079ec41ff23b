/*
 * Supplies creation extras for a view model kept in the host activity. A non-null producer given
 * at construction wins; otherwise the activity's default extras are used.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeMapFragment$special$$inlined$activityViewModels$default$14`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
