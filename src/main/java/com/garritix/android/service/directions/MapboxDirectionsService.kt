/*
 * Declares a suspending route request between two location results, returning a Resource, plus
 * cancellation of any request still in flight.
 */
package com.garritix.android.service.directions

import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.direction.map.LocationResult

interface MapboxDirectionsService {
    suspend fun loadRoute(origin: LocationResult, destination: LocationResult): Resource<out DirectionsResponse?>
    fun cancelPendingQueries()
}
