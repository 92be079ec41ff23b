/*
 * Serializable point geometry, tagged "Point" when encoded polymorphically as a Geometry.
 */
package com.garritix.measure.draw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Point")
@Serializable
data class Point(val coordinates: List<Double>) : Geometry()
