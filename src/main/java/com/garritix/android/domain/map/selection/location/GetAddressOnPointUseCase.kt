/*
 * Turns a selected map point into an address string using the geocoding provider. A missing point
 * gives a failed Result holding a string resource, and the provider is never called.
 */
package com.garritix.android.domain.map.selection.location

import com.garritix.android.R
import com.garritix.android.provider.GeocodingProvider
import com.garritix.android.ui.common.ExceptionWithResource
import com.garritix.model.map.geometry.LandIdPoint
import javax.inject.Inject

class GetAddressOnPointUseCase @Inject constructor(
    private val geocodingProvider: GeocodingProvider
) {
    suspend fun execute(selectedPoint: LandIdPoint?): Result<String> =
        if (selectedPoint != null) {
            geocodingProvider.getAddress(selectedPoint)
        } else {
            // This failure carries a string resource id, not message text.
            Result.failure(ExceptionWithResource(R.string.invalid_location_error))
        }
}
