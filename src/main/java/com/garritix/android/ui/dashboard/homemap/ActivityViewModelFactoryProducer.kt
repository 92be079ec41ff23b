/*
 * Hands out the hosting activity's default ViewModel factory when invoked.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so invoke only after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
