/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
