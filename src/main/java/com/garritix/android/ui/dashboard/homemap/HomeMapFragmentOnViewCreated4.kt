/*
 * No-argument callback whose only effect is calling the fragment's initAfterMapStyle.
 */
package com.garritix.android.ui.dashboard.homemap

internal class HomeMapFragmentOnViewCreated4(private val homeMapFragment: HomeMapFragment) :
    () -> Unit {
    override fun invoke() {
        homeMapFragment.initAfterMapStyle()
    }

}
