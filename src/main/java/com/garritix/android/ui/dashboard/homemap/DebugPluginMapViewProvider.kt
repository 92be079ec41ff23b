/*
 * Supplies the fragment's map view on demand, and a null mapView throws NullPointerException.
 */
package com.garritix.android.ui.dashboard.homemap

import com.mapbox.maps.MapView

internal class DebugPluginMapViewProvider(private val fragment: HomeMapFragment) :
    () -> MapView {
    override fun invoke() =
        fragment.mapView!!
}
