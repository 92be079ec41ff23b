/*
 * Passes the possibly null state name string, unchanged, to the fragment's onNewStateFocused.
 */
package com.garritix.android.ui.dashboard.homemap

internal class HomeMapFragmentOnViewCreated82(private val homeMapFragment: HomeMapFragment) :
    (String?) -> Unit {
    override fun invoke(stateName: String?) {
        homeMapFragment.onNewStateFocused(stateName)
    }

}
