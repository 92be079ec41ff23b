/*
 * Returns the host activity's view-model store, letting view models be scoped to the activity
 * rather than the fragment.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
