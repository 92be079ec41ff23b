package com.garritix.android.ui.map.edit

import com.mapbox.maps.MapView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Takes the MapView as its single argument. The receiver must be an EditMapFragment.
 */
@Suppress("FunctionName")
class EditMapFragmentInitAfterMapView(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "initAfterMapView",
    "initAfterMapView(Lcom/mapbox/maps/MapView;)V",
    0
), Function1<MapView, Unit> {
    override fun invoke(p0: MapView) = (receiver as EditMapFragment).initAfterMapView(p0)
}
