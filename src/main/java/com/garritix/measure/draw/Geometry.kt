/*
 * Sealed, serializable root for the measurement geometry types, such as LineString.
 */
package com.garritix.measure.draw

import kotlinx.serialization.Serializable

@Serializable
sealed class Geometry
