/*
 * Always returns the same fragment it was built with, as a producer function.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
