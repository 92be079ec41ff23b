/*
 * Polygon geometry tagged "Polygon" when serialized; coordinates nest three list levels deep.
 */
package com.garritix.measure.draw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Polygon")
data class Polygon(val coordinates: List<List<List<Double>>>) : Geometry()
