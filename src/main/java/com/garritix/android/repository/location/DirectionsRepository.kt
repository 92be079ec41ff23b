/*
 * Fetches a route between two locations through MapboxDirectionsService and turns the first route
 * into polyline options for drawing. getRoute checks connectivity before any request and maps
 * service failures into Resource errors. A successful call with no routes is reported as success
 * with null, so callers must handle three outcomes. cancelPendingQueries passes straight through
 * to the service.
 */
package com.garritix.android.repository.location

import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.garritix.android.model.map.LandIdPolylineAnnotationOptions
import com.garritix.android.provider.DirectionsProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.failed
import com.garritix.android.service.directions.MapboxDirectionsService
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.model.map.geometry.LandIdPoint
import java.net.UnknownHostException

class DirectionsRepository(
    private val directionsService: MapboxDirectionsService,
    private val networkInfoProvider: NetworkInfoProvider,
) : DirectionsProvider {

    companion object {
        private const val ROUTE_LINE_WIDTH = 6.0
    }

    override suspend fun getRoute(
        origin: LocationResult,
        destination: LocationResult
    ): Resource<LandIdPolylineAnnotationOptions?> {
        // When the provider says not to fetch, the service is not contacted and the error is
        // reported as UnknownHostException.
        if (!networkInfoProvider.shouldFetchFromService()) {
            return Resource.error(UnknownHostException())
        }

        val result = directionsService.loadRoute(origin, destination)
        if (result.failed()) {
            // A failed result that carries no error still yields an error Resource, built from a
            // bare Exception.
            return Resource.error(result.error ?: Exception())
        }

        val routes = result.value?.routes()
        if (routes.isNullOrEmpty()) {
            return Resource.success(null)
        }

        // Route geometry is encoded with polyline precision 6
        val points = LineString.fromPolyline(routes.first().geometry() ?: "", 6)
            .coordinates()
            .map { LandIdPoint.fromLngLat(it.longitude(), it.latitude()) }

        // Lines are drawn with rounded joins at width 6.0, and only the first route is used even
        // when several are returned.
        val polyLineAnnotationOptions = LandIdPolylineAnnotationOptions()
            .withLineJoin(LineJoin.ROUND)
            .withLineWidth(ROUTE_LINE_WIDTH)
            .withPoints(points)
        return Resource.success(polyLineAnnotationOptions)
    }

    override fun cancelPendingQueries() {
        directionsService.cancelPendingQueries()
    }
}
