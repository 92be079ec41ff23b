/*
 * Callback over PointAnnotation whose Boolean result is exactly what the fragment's clickPinAction
 * returns for the given annotation.
 */
package com.garritix.android.ui.dashboard.homemap

import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

internal class HomeMapFragmentMapStyleLoaded2(private val homeMapFragment: HomeMapFragment) :
    (PointAnnotation) -> Boolean {
    override fun invoke(annotation: PointAnnotation): Boolean {
        return homeMapFragment.clickPinAction(annotation)
    }

}
