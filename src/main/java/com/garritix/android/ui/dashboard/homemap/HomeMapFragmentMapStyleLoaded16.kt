/*
 * Accepts a resource of any payload type, or null, and passes it unchanged to the fragment's
 * onUploadPhotosChange.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource

internal class HomeMapFragmentMapStyleLoaded16(private val homeMapFragment: HomeMapFragment) :
    (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        homeMapFragment.onUploadPhotosChange(resource)
    }

}
