/*
 * Each call fetches the attached activity's default view model factory, so the fragment must
 * already be attached to an activity.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class `HomeMapFragment$special$$inlined$activityViewModels$default$9`(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
