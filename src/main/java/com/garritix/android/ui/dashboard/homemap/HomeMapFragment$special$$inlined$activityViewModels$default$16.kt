/*
 * Hands back the host activity's view model store, so view models kept there are shared by
 * everything using that activity's store.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class `HomeMapFragment$special$$inlined$activityViewModels$default$16`(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
