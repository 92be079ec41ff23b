/*
 * Turns a selected map point into a state name using the geocoding provider. It works like the
 * address lookup, but here both the null check and the provider call run on the injected IO
 * dispatcher.
 */
package com.garritix.android.domain.map.selection.location

import com.garritix.android.R
import com.garritix.android.provider.GeocodingProvider
import com.garritix.android.ui.common.ExceptionWithResource
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.withContext

class GetStateOnPointUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val geocodingProvider: GeocodingProvider
) {
    /**
     * Because withContext returns the block's value, the provider's Result (or the null-point
     * failure) comes back to the caller's context unchanged.
     */
    suspend fun execute(selectedPoint: LandIdPoint?): Result<String> = withContext(dispatcherProvider.io) {
        if (selectedPoint != null) {
            geocodingProvider.getState(selectedPoint)
        } else {
            Result.failure(ExceptionWithResource(R.string.invalid_location_error))
        }
    }
}
