/*
 * Wraps SharedMapFragment.initAfterMapView as a function of a Mapbox MapView, which the type
 * requires to be non-null.
 */
package com.garritix.android.ui.map.share

import com.mapbox.maps.MapView

private class InitAfterMapViewReference(
    private val receiver: SharedMapFragment
) : Function1<MapView, Unit> {
    override fun invoke(mapView: MapView) {
        receiver.initAfterMapView(mapView)
    }
}
