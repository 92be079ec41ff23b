/*
 * Function object that returns the host activity's default view-model factory, read again on each
 * call; requireActivity throws if the fragment is detached.
 */
package com.garritix.android.ui.map.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
