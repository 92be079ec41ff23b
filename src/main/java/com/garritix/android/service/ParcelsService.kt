/*
 * Fetches parcel data at a point: @Url makes the caller-supplied string the full request URL, and
 * latitude and longitude are appended as the lat and lng query parameters.
 */
package com.garritix.android.service

import com.garritix.android.service.response.layer.parcel.ParcelDataDTO
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ParcelsService {

    @GET
    suspend fun getParcelInfo(
        @Url parcelApiUrl: String,
        @Query(PARCEL_LAT_PATH) latitude: Double,
        @Query(PARCEL_LNG_PATH) longitude: Double
    ): ParcelDataDTO

    companion object {
        private const val PARCEL_LAT_PATH = "lat"
        private const val PARCEL_LNG_PATH = "lng"
    }
}
