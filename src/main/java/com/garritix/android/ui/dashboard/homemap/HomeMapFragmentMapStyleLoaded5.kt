/*
 * Forwards each parcel-data resource, null included, to the fragment's overlayInfo, leaving every
 * check on it to the fragment.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource
import com.garritix.model.layer.parcels.ParcelData

internal class HomeMapFragmentMapStyleLoaded5(private val homeMapFragment: HomeMapFragment) :
    (Resource<ParcelData>?) -> Unit {
    override fun invoke(resource: Resource<ParcelData>?) {
        homeMapFragment.overlayInfo(resource)
    }

}
