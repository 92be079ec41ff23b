/*
 * Reads defaultViewModelProviderFactory from the fragment's host activity each time it runs,
 * throwing if no activity is attached yet.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class `HomeMapFragment$special$$inlined$activityViewModels$default$3`(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
