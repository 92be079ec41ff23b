/*
 * Gives back the stored fragment itself each time it is called, unchanged.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment

class `HomeMapFragment$special$$inlined$viewModels$default$6`(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
