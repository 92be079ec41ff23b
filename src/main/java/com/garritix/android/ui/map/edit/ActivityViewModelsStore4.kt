/*
 * Returns the host activity's view model store, and requireActivity throws if the fragment is not
 * attached.
 */
package com.garritix.android.ui.map.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStore4(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
