package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.direction.map.LocationResult

/**
 * Wraps HomeMapFragment.locationSearchUpdated as a function object, so location search results,
 * including a null resource, reach it as a callback.
 */
internal class LocationSearchUpdatedReference(
    private val fragment: HomeMapFragment
) : Function1<Resource<LocationResult>?, Unit> {
        override fun invoke(resource: Resource<LocationResult>?) {
            fragment.locationSearchUpdated(resource)
        }
    }
