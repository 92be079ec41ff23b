/*
 * Fetches parcel details for a coordinate from a parcels service and turns the first result into a
 * ParcelData. When there is no result, it falls back to a placeholder that carries the
 * coordinates.
 */
package com.garritix.android.repository.layer

import com.garritix.android.provider.ParcelsProvider
import com.garritix.android.service.ParcelsService
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.layer.parcels.ParcelData
import kotlinx.coroutines.withContext

internal class ParcelsRepository(
    private val parcelsService: ParcelsService,
    private val dispatcherProvider: DispatcherProvider,
) : ParcelsProvider {

    override suspend fun getParcelInfo(
        unformattedParcelUrl: String,
        latitude: Double,
        longitude: Double,
    ): ParcelData {
        return withContext(dispatcherProvider.io) {
            // The path is appended as is, so the base URL must already end with a separator.
            val formattedParcelUrl = unformattedParcelUrl + NEW_PARCELS_PATH

            // A null or empty parcels list yields the default, with coordinates at five decimals:
            // 12.5, 3.25 gives "12.50000, 3.25000".
            parcelsService.getParcelInfo(formattedParcelUrl, latitude, longitude)
                .parcels
                ?.firstOrNull()
                ?.toModel()
                ?: ParcelData.defaultNoParcelInfo(String.format("%.5f, %.5f", latitude, longitude))
        }
    }

    companion object {
        const val NEW_PARCELS_PATH = "v2/by_location"
    }
}
