/*
 * A callback that hands the Mapbox MapView it receives to the fragment's initAfterMapView.
 */
package com.garritix.android.ui.map.edit

import com.mapbox.maps.MapView

@Suppress("FunctionName")
class EditMapFragmentInitAfterMapView(private val receiver: Any) : Function1<MapView, Unit> {
    override fun invoke(mapView: MapView) = (receiver as EditMapFragment).initAfterMapView(mapView)
}
