/*
 * A serializable line geometry whose type is written as "LineString" when it is encoded through
 * Geometry, holding nested coordinate lists.
 */
package com.garritix.measure.draw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LineString")
data class LineString(
    val coordinates: List<List<Double>>
) : Geometry()
