/*
 * Passes the possibly null PinInstance it receives, unchanged, directly to the fragment's
 * onNewPinToDrop.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.base.PinInstance

internal class HomeMapFragmentMapStyleLoaded6(private val homeMapFragment: HomeMapFragment) :
    (PinInstance?) -> Unit {
    override fun invoke(instance: PinInstance?) {
        homeMapFragment.onNewPinToDrop(instance)
    }

}
