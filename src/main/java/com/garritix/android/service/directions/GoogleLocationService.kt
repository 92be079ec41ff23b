/*
 * Declares a suspending lookup of the device's current position as a point.
 */
package com.garritix.android.service.directions

import com.garritix.model.map.geometry.LandIdPoint

/** Wrapper around Google FusedLocationProviderClient */
interface GoogleLocationService {
    suspend fun getCurrentLocation(): LandIdPoint
}
