/*
 * Returns the hosting activity's ViewModelStore when invoked, so view models obtained through it
 * are shared at activity scope.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSource(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
