/*
 * Groups a segment's length text, its midpoint and a bearing value.
 */
package com.garritix.measure.draw

import com.garritix.model.map.geometry.LandIdPoint

internal data class MidpointDefinition(
    val length: String,
    val midpoint: LandIdPoint,
    val bearing: Double
)
