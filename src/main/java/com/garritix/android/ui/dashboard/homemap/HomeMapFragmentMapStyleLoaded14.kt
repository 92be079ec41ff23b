/*
 * Function object of type (Resource<MapboxStyleInfo>?) -> Unit that hands each resource it
 * receives, null included, straight to the fragment's mapStyleFullyLoaded.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo

internal class HomeMapFragmentMapStyleLoaded14(private val homeMapFragment: HomeMapFragment) :
    (Resource<MapboxStyleInfo>?) -> Unit {
    override fun invoke(resource: Resource<MapboxStyleInfo>?) {
        homeMapFragment.mapStyleFullyLoaded(resource)
    }

}
