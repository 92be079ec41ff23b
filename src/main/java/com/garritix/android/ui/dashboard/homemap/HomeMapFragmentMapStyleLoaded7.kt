/*
 * Hands a string resource, or null, to the fragment's onAddressInfoRetrieved; no filtering or
 * unwrapping happens here.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource

internal class HomeMapFragmentMapStyleLoaded7(private val homeMapFragment: HomeMapFragment) :
    (Resource<String>?) -> Unit {
    override fun invoke(resource: Resource<String>?) {
        homeMapFragment.onAddressInfoRetrieved(resource)
    }

}
