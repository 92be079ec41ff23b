/*
 * Looks up the view model store through requireActivity, so the store belongs to the activity, not
 * this fragment.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class `HomeMapFragment$special$$inlined$activityViewModels$default$7`(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
