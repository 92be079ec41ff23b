/*
 * Receives a MapView and hands it to the fragment's initAfterMapView, with no other work done
 * here.
 */
package com.garritix.android.ui.dashboard.homemap

import com.mapbox.maps.MapView

internal class HomeMapFragmentOnViewCreated3(private val homeMapFragment: HomeMapFragment) :
    (MapView) -> Unit {
    override fun invoke(mapView: MapView) {
        homeMapFragment.initAfterMapView(mapView)
    }

}
