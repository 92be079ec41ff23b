/*
 * An axis-aligned rectangle defined by its south-west and north-east corners, which implements
 * java.io.Serializable. toPolygon expands it into four corner points.
 */
package com.garritix.mapping.geometry

import com.garritix.model.map.geometry.LandIdPoint
import java.io.Serializable

class LandIdBounds(
    private val southWestPoint: LandIdPoint,
    private val northEastPoint: LandIdPoint
): Serializable {
    /**
     * The corners go NE, NW, SW, SE, with no repeated closing point. For NE (10,20) and SW (0,0),
     * the result is (10,20), (0,20), (0,0), (10,0).
     */
    fun toPolygon(): List<LandIdPoint> = mutableListOf<LandIdPoint>().also {
        it.add(element = LandIdPoint.fromLngLat(northEastPoint.longitude, northEastPoint.latitude))
        it.add(element = LandIdPoint.fromLngLat(southWestPoint.longitude, northEastPoint.latitude))
        it.add(element = LandIdPoint.fromLngLat(southWestPoint.longitude, southWestPoint.latitude))
        it.add(element = LandIdPoint.fromLngLat(northEastPoint.longitude, southWestPoint.latitude))
    }
}
