/*
 * Pairs a pin's identifier with the Mapbox geometry it reports after a drag.
 */
package com.garritix.android.ui.map.direction.map

import com.mapbox.geojson.Geometry

data class PinDragResult(
    val pinId: String,
    val geometry: Geometry
)
