/*
 * Contract for finding a route between two location results, giving optional polyline options
 * wrapped in a Resource.
 */
package com.garritix.android.provider

import com.garritix.android.model.map.LandIdPolylineAnnotationOptions
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.direction.map.LocationResult

interface DirectionsProvider {
    suspend fun getRoute(
        origin: LocationResult,
        destination: LocationResult
    ): Resource<LandIdPolylineAnnotationOptions?>
    /**
     * Lets callers cancel route requests still in flight.
     */
    fun cancelPendingQueries()
}
