package com.garritix.android.ui.map.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProviderTwo(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Scopes ViewModels to the activity; requireActivity throws if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
