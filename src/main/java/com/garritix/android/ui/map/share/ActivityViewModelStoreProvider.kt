/*
 * Hands out the hosting activity's ViewModelStore, read on each call from the attached activity.
 */
package com.garritix.android.ui.map.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
