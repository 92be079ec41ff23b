/*
 * Returns the host activity's default view model factory on each call. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class `HomeMapFragment$special$$inlined$activityViewModels$default$15`(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
