package com.garritix.model.map.geometry

/**
 * Contains metadata about how a map tap was initiated
 *
 * @property point The geographic coordinates of the tap
 * @property source How the tap was initiated (direct tap, search, etc.)
 * @property showTapMarker Whether to show a marker at the tap location
 */
data class MapTapContext(
    val point: LandIdPoint,
    val source: MapTapSource = MapTapSource.DIRECT_TAP,
    val showTapMarker: Boolean = true
)
