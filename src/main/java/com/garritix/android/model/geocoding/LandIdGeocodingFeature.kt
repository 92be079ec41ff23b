/*
 * Holds one geocoding result's longitude, latitude, place name and address, and can be built from
 * a Mapbox CarmenFeature.
 */
package com.garritix.android.model.geocoding

import com.mapbox.api.geocoding.v5.models.CarmenFeature

data class LandIdGeocodingFeature(
    val longitude: Double,
    val latitude: Double,
    val placeName: String,
    val address: String?
) {
    /**
     * A missing center gives 0.0 coordinates, and a missing name or address gives an empty string,
     * so this constructor never stores a null address.
     */
    constructor(carmenFeature: CarmenFeature) : this(
        carmenFeature.center()?.longitude() ?: 0.0,
        carmenFeature.center()?.latitude() ?: 0.0,
        carmenFeature.placeName() ?: "",
        carmenFeature.address() ?: "",
    )
}
