/*
 * Fetches a driving route between two locations through the Mapbox Directions client and bridges
 * its Retrofit callback into a suspend call. Each loadRoute first cancels the call held in
 * serviceCall, then builds a new request, stores it and enqueues it. The coroutine resumes with a
 * success Resource for a 2xx response, or with an error Resource for an HTTP error status or a
 * transport failure. cancelPendingQueries uses the same field, so one instance tracks only its
 * latest request.
 */
package com.garritix.android.service.directions

import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.garritix.android.BuildConfig
import com.garritix.android.helper.toMapboxPoint
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.direction.map.LocationResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class MapboxDirectionsServiceImpl(
    private val mapboxAccessToken: String
) : MapboxDirectionsService {
    /**
     * Holds only the most recently started request; loadRoute replaces it and cancelPendingQueries
     * clears it.
     */
    private var serviceCall: MapboxDirections? = null

    override suspend fun loadRoute(origin: LocationResult, destination: LocationResult): Resource<out DirectionsResponse?> {
        return suspendCoroutine { continuation ->
            cancelPendingQueries()
            val directions = MapboxDirections.builder().apply {
                accessToken(mapboxAccessToken)
                // Requests go to the app's backend URL rather than the client's default host.
                baseUrl(BuildConfig.BACKEND_URL)
                this.origin(origin.getPoint().toMapboxPoint())
                this.destination(destination.getPoint().toMapboxPoint())
                profile(DirectionsCriteria.PROFILE_DRIVING)
            }.build()
            serviceCall = directions
            directions?.enqueueCall(object : Callback<DirectionsResponse> {
                override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                    // Non-success HTTP statuses also arrive here, with a null body: they are an error.
                    continuation.resume(
                        if (response.isSuccessful) Resource.success(response.body()) else Resource.error(HttpException(response))
                    )
                }

                override fun onFailure(call: Call<DirectionsResponse>, error: Throwable) {
                    continuation.resume(Resource.error(error))
                }
            })
        }
    }

    override fun cancelPendingQueries() {
        serviceCall?.cancelCall()
        serviceCall = null
    }
}
