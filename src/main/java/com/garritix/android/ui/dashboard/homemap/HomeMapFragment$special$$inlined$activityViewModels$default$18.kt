/*
 * Gives the host activity's default factory for building view models; the fragment must be
 * attached, or requireActivity throws.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class `HomeMapFragment$special$$inlined$activityViewModels$default$18`(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
