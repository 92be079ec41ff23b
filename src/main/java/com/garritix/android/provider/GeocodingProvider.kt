/*
 * Geocoding contract for text search and lookups from a point or coordinates; each call returns a
 * Kotlin Result, so failures come back as values.
 */
package com.garritix.android.provider

import com.garritix.android.model.geocoding.LandIdGeocodingFeature
import com.garritix.model.map.geometry.LandIdPoint

interface GeocodingProvider {

    suspend fun searchFeatureItems(
        query: String
    ): Result<List<LandIdGeocodingFeature>>

    suspend fun getAddress(point: LandIdPoint): Result<String>
    suspend fun getState(point: LandIdPoint): Result<String>
    /**
     * Takes raw latitude and longitude rather than a LandIdPoint.
     */
    suspend fun getCountryName(latitude: Double, longitude: Double): Result<String>
}
