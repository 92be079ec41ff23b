/*
 * Both methods answer for LocationInfoProvider: getCurrentLocation forwards to
 * GoogleLocationService, and isLocationEnabled asks LocationManagerCompat about the system
 * LocationManager.
 */
package com.garritix.android.repository.location

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.garritix.android.provider.LocationInfoProvider
import com.garritix.android.service.directions.GoogleLocationService
import com.garritix.model.map.geometry.LandIdPoint

/**
 * The device location through the fused location service; a failure comes back as a failed Result.
 */
class LocationInfoRepository(
    private val context: Context,
    private val googleGeocoderService: GoogleLocationService,
) : LocationInfoProvider {
    /**
     * runCatching catches whatever the service call throws and returns it inside the Result.
     */
    override suspend fun getCurrentLocation(): Result<LandIdPoint> =
        runCatching { googleGeocoderService.getCurrentLocation() }

    /**
     * When the system returns no LocationManager, location counts as disabled and false is
     * returned.
     */
    override fun isLocationEnabled(): Boolean =
        context.getSystemService(LocationManager::class.java)
            ?.let(LocationManagerCompat::isLocationEnabled) ?: false
}
