/*
 * Builds a multi-line location message for a map point. It asks the geocoding provider for the
 * country name at the point's coordinates and combines that name with the raw latitude and
 * longitude.
 */
package com.garritix.android.domain.map.selection.location

import com.garritix.android.provider.GeocodingProvider
import com.garritix.model.map.geometry.LandIdPoint

class LocationSelectionUseCase(
    private val geocodingProvider: GeocodingProvider
) {
    suspend fun getLocationMessage(point: LandIdPoint): Result<String> {
        val latitude = point.latitude
        val longitude = point.longitude
        // map only changes a successful country lookup, so a provider failure comes back as it is,
        // with no message built.
        return geocodingProvider.getCountryName(
            latitude = latitude,
            longitude = longitude
        ).map { country ->
            getDialogMessage(
                latitude = latitude,
                longitude = longitude,
                country = country
            )
        }
    }

    private fun getDialogMessage(
        latitude: Double,
        longitude: Double,
        country: String = EMPTY_VALUE
    ): String {
        // For example, country "France", latitude 48.85 and longitude 2.35 give "France
        // \nLatitude: 48.85 \nLongitude: 2.35", with a space before each line break.
        return "$country \n$LATITUDE: $latitude \n$LONGITUDE: $longitude"
    }

    companion object {
        private const val DEFAULT_LOCATION = 0.0
        private const val EMPTY_VALUE = ""
        private const val LATITUDE = "Latitude"
        private const val LONGITUDE = "Longitude"
    }
}
