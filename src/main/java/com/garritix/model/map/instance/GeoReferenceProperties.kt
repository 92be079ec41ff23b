/*
 * Requires a list of LandIdPoint values; the ControlPoint list defaults to empty rather than null,
 * and the other fields default to null.
 */
package com.garritix.model.map.instance

import com.garritix.model.map.geometry.LandIdPoint

data class GeoReferenceProperties(
    val calculatedCoordinates: List<LandIdPoint>,
    val photoId: Int? = null,
    val locked: Boolean? = null,
    val controlPoints: List<ControlPoint> = emptyList(),
    val instanceName: String? = null,
)
