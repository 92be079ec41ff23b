/*
 * Forwards a Boolean resource, or null, to the fragment's onMapStateReloaded without checking its
 * value here.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource

internal class HomeMapFragmentOnViewCreated81(private val homeMapFragment: HomeMapFragment) :
    (Resource<Boolean>?) -> Unit {
    override fun invoke(resource: Resource<Boolean>?) {
        homeMapFragment.onMapStateReloaded(resource)
    }

}
