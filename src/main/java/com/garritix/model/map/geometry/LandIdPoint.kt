/*
 * Serializable geographic point that can be built only through fromLngLat, and whose construction
 * fails on an out-of-range longitude or latitude.
 */
package com.garritix.model.map.geometry

import java.io.Serializable

data class LandIdPoint private constructor(
    val longitude: Double,
    val latitude: Double,
    val altitude: Double = 0.0
) : Serializable {

    /**
     * Bounds are inclusive, so 180 and -90 pass while 180.5 throws; altitude is never checked.
     */
    init {
        if (longitude < -180 || longitude > 180) {
            throw IllegalArgumentException("Longitude must be between -180 and 180")
        }
        if (latitude < -90 || latitude > 90) {
            throw IllegalArgumentException("Latitude must be between -90 and 90")
        }
    }

    companion object {
        fun fromLngLat(longitude: Double, latitude: Double, altitude: Double = 0.0): LandIdPoint {
            return LandIdPoint(longitude, latitude, altitude)
        }
    }
}
