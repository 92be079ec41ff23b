/*
 * Fetches the device location from the location provider as a Result, turning any thrown exception
 * into a logged failure instead of letting it propagate to the caller.
 */
package com.garritix.android.domain.map.location

import com.garritix.android.provider.LocationInfoProvider
import com.garritix.model.map.geometry.LandIdPoint
import timber.log.Timber

class GetCurrentUserLocationUseCase(
    private val locationInfoProvider: LocationInfoProvider,
) {

    suspend fun getCurrentLocation(): Result<LandIdPoint> {
        return try {
            locationInfoProvider.getCurrentLocation()
        } catch (e: Exception) {
            Timber.e(e, this.javaClass.simpleName)
            Result.failure(e)
        }
    }
}
