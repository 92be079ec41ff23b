/*
 * Hands a string resource, or null, to the fragment's onPinDragAddressResultsLoaded, with no
 * filtering or unwrapping done here.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource

internal class HomeMapFragmentMapStyleLoaded9(private val homeMapFragment: HomeMapFragment) :
    (Resource<String>?) -> Unit {
    override fun invoke(resource: Resource<String>?) {
        homeMapFragment.onPinDragAddressResultsLoaded(resource)
    }

}
