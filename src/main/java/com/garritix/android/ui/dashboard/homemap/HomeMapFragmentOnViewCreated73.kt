/*
 * Passes the possibly null State it receives, unchanged, to the fragment's onNewStateSelected.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.view.tool.State

internal class HomeMapFragmentOnViewCreated73(private val homeMapFragment: HomeMapFragment) :
    (State?) -> Unit {
    override fun invoke(state: State?) {
        homeMapFragment.onNewStateSelected(state)
    }

}
