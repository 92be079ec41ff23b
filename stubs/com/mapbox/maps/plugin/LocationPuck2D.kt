// Stand-in for the Mapbox Maps SDK location puck (not served here): the images and scale of the
// user's location marker, kept as given.
package com.mapbox.maps.plugin

import com.mapbox.maps.ImageHolder

sealed class LocationPuck

data class LocationPuck2D(
    val topImage: ImageHolder? = null,
    val bearingImage: ImageHolder? = null,
    val shadowImage: ImageHolder? = null,
    val scaleExpression: String? = null,
    val opacity: Float = 1f,
) : LocationPuck()
