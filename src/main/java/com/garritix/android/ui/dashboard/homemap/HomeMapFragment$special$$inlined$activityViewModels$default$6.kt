/*
 * Supplies the activity's default ViewModelProvider.Factory; calling it before the fragment is
 * attached makes requireActivity throw.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class `HomeMapFragment$special$$inlined$activityViewModels$default$6`(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
