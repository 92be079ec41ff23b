/*
 * Groups three nullable LandIdPoint positions with no defaults, so each one must be passed
 * explicitly.
 */
package com.garritix.model.map.instance

import com.garritix.model.map.geometry.LandIdPoint

data class ControlPoint(
    val imageLngLat: LandIdPoint?,
    val imageCoordinates: LandIdPoint?,
    val mapCoordinates: LandIdPoint?
)
