/*
 * Returns the hosting activity's ViewModelStore on each call, so ViewModels land in activity
 * scope.
 */
package com.garritix.android.ui.map.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFallbackProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
