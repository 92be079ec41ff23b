/*
 * Passes the possibly null State it receives, unchanged, to the fragment's fitMapToStateBounds.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.view.tool.State

internal class HomeMapFragmentOnViewCreated72(private val homeMapFragment: HomeMapFragment) :
    (State?) -> Unit {
    override fun invoke(state: State?) {
        homeMapFragment.fitMapToStateBounds(state)
    }

}
