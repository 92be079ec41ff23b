/*
 * Wraps GeocodingService lookups for feature search, address, state and country name in Kotlin
 * Result values and logs each failure with Timber. Each method unwraps the service's own Result
 * with getOrThrow inside try. A failure returned by the service and an exception thrown by it
 * therefore both end up as Result.failure, while coroutine cancellation propagates.
 */
package com.garritix.android.repository.location

import com.garritix.android.model.geocoding.LandIdGeocodingFeature
import com.garritix.android.provider.GeocodingProvider
import com.garritix.android.service.directions.GeocodingService
import com.garritix.model.map.geometry.LandIdPoint
import java.util.concurrent.CancellationException
import timber.log.Timber

class GeocodingRepository(
    private val geocodingService: GeocodingService
) : GeocodingProvider {

    // Each call rethrows cancellation and wraps any other failure into the result
    override suspend fun searchFeatureItems(query: String): Result<List<LandIdGeocodingFeature>> = (
        try {
            // getOrThrow rethrows a failure carried in the service Result, so a
            // CancellationException held there is rethrown by the next catch rather than wrapped.
            Result.success(geocodingService.search(query).getOrThrow())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    ).onFailure { Timber.e(it, "Failed to search features for query: $query") }

    override suspend fun getAddress(point: LandIdPoint): Result<String> = (
        try {
            Result.success(geocodingService.getAddress(point).getOrThrow())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    ).onFailure { Timber.e("unable to get address for point: $point with error $it") }

    override suspend fun getState(point: LandIdPoint): Result<String> = (
        try {
            Result.success(geocodingService.getState(point).getOrThrow())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    ).onFailure { Timber.e(it, "unable to get state for point: $point with error $it") }

    override suspend fun getCountryName(latitude: Double, longitude: Double): Result<String> = (
        try {
            // Only the placeName of the returned item is kept.
            Result.success(geocodingService.getCountryName(latitude, longitude).getOrThrow().placeName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    ).onFailure { Timber.e("unable to get country name for coordinates: $latitude, $longitude with error $it") }
}
