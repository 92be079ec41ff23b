/*
 * Holds an ordered point list; construction throws IllegalArgumentException when given fewer than
 * two points.
 */
package com.garritix.model.map.geometry

data class LandIdPolyline(val points: List<LandIdPoint>) {
    init {
        require(points.size >= 2) { "Polyline must have at least 2 points" }
    }
}
