/*
 * Forwards a map style resource, null included, to the fragment's mapInfoLoaded; a sibling class
 * sends the same type to mapStyleFullyLoaded instead.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo

internal class HomeMapFragmentOnViewCreated5(private val homeMapFragment: HomeMapFragment) :
    (Resource<MapboxStyleInfo>?) -> Unit {
    override fun invoke(resource: Resource<MapboxStyleInfo>?) {
        homeMapFragment.mapInfoLoaded(resource)
    }

}
