package com.garritix.android.domain.map.selection.directions

import com.garritix.android.helper.isIOCanceledException
import com.garritix.android.helper.isSocketClosedException
import com.garritix.android.model.map.LandIdPolylineAnnotationOptions
import com.garritix.android.provider.DirectionsProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.map.direction.map.LocationResult
import java.net.UnknownHostException
import javax.inject.Inject
import timber.log.Timber

class GetRouteUseCase @Inject constructor(private val directionsProvider: DirectionsProvider) {

    /**
     * Retrieves the route between two locations.
     *
     * @param origin The origin location of the route.
     * @param destination The destination location of the route.
     * @return The route result from the directions provider, or `Resource.Error` if the request
     *   failed with an `IOCanceledException` or `SocketClosedException`, or threw an exception.
     */
    suspend fun getRoute(origin: LocationResult, destination: LocationResult) = try {
        directionsProvider.getRoute(origin, destination).let {
            // Canceled IO or a closed socket is replaced by a generic error; successes and other
            // failures pass through unchanged.
            if (isSuccessfulOrGetsUnexpectedException(it)) {
                it
            } else {
                Resource.error(Error())
            }
        }
    } catch (e: Exception) {
        // An UnknownHostException is still returned as an error, just without being logged.
        if (e !is UnknownHostException) Timber.e(e)
        Resource.error(e)
    }

    /**
     * Canceled IO and closed sockets are treated as expected failures; any other result is passed on.
     */
    private fun isSuccessfulOrGetsUnexpectedException(result: Resource<LandIdPolylineAnnotationOptions?>):
        Boolean = result.succeeded() || result.error?.isIOCanceledException() != true && result.error?.isSocketClosedException() != true
}
