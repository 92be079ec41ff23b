/*
 * Returns the activity's ViewModelStore rather than the fragment's own, so stored view models
 * follow the activity's lifetime.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class `HomeMapFragment$special$$inlined$activityViewModels$default$4`(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
