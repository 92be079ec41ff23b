/*
 * Declares suspending geocoding lookups that report failure through Result: text search, address
 * or state for a point, and country for raw coordinates.
 */
package com.garritix.android.service.directions

import com.garritix.android.model.geocoding.LandIdGeocodingFeature
import com.garritix.model.map.geometry.LandIdPoint

interface GeocodingService {
    suspend fun search(query: String): Result<List<LandIdGeocodingFeature>>
    suspend fun getAddress(point: LandIdPoint): Result<String>
    suspend fun getCountryName(latitude: Double, longitude: Double): Result<LandIdGeocodingFeature>
    suspend fun getState(point: LandIdPoint): Result<String>
}
