/*
 * Supplies the host activity's default view model factory, fetched again on every invoke, and
 * throws if the fragment is detached.
 */
package com.garritix.android.ui.map.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactory6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
