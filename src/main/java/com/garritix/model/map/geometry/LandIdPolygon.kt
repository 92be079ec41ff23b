/*
 * Polygon as a list of points; building it with fewer than three throws IllegalArgumentException.
 */
package com.garritix.model.map.geometry

data class LandIdPolygon(
    val points: List<LandIdPoint>
) {
    init {
        if (points.size < 3) {
            throw IllegalArgumentException("Polygon must have at least 3 points")
        }
    }
}
