/*
 * Takes a PointAnnotation and forwards it to the fragment's dragPinAction; nothing is returned to
 * the caller.
 */
package com.garritix.android.ui.dashboard.homemap

import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

internal class HomeMapFragmentMapStyleLoaded3(private val homeMapFragment: HomeMapFragment) :
    (PointAnnotation) -> Unit {
    override fun invoke(annotation: PointAnnotation) {
        homeMapFragment.dragPinAction(annotation)
    }

}
