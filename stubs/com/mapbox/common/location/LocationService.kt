// Stand-in for Mapbox Common's location service (com.mapbox.common.location, part of the Mapbox
// Maps SDK, not served here): the shared service object; the app reads its location elsewhere.
package com.mapbox.common.location

class LocationService internal constructor()

object LocationServiceFactory {
    private val service = LocationService()

    @JvmStatic
    fun getOrCreate(): LocationService = service
}
