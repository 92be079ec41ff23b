/*
 * Returns the very fragment it was built with on every call, doing no lookup.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment

class `HomeMapFragment$special$$inlined$viewModels$default$1`(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
