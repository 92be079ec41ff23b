/*
 * Hands out the host activity's default view-model factory, so view models get built as the
 * activity would build them.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
