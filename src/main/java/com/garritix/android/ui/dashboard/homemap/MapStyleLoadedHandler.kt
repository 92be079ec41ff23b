/*
 * Passes the style-loaded flag unchanged to the fragment's mapStyleLoaded handler.
 */
package com.garritix.android.ui.dashboard.homemap

internal class MapStyleLoadedHandler(private val fragment: HomeMapFragment) :
    (Boolean) -> Unit {
    override fun invoke(finished: Boolean) {
        fragment.mapStyleLoaded(finished)
    }
}
