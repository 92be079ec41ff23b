/*
 * Converts JTS polygons into nested Double lists and a LandIdPoint into a Mapbox Point. A polygon
 * becomes a list of rings, with the exterior first and then each hole in index order; each ring is
 * a list of [x, y] pairs. A multipolygon becomes a list of such polygons.
 */
package com.garritix.android.helper

import com.mapbox.geojson.Point
import com.garritix.model.map.geometry.LandIdPoint
import org.locationtech.jts.geom.MultiPolygon
import org.locationtech.jts.geom.Polygon

fun Polygon.getPolygonModelCoordinates(): List<List<List<Double>>> {
    val polygonCoordinates = mutableListOf<List<List<Double>>>()

    // JTS rings are closed, so the first point also appears as the last pair; any z value is
    // dropped.
    val exteriorRingCoordinates = exteriorRing.coordinates.map {
        listOf(it.x, it.y)
    }
    polygonCoordinates.add(exteriorRingCoordinates)

    if (this.hasHoles()) {
        for (i in 0 until this.numInteriorRing) {
            val ringCoordinates = this.getInteriorRingN(i).coordinates.map {
                listOf(it.x, it.y)
            }
            polygonCoordinates.add(ringCoordinates)
        }
    }

    return polygonCoordinates.toList()
}

fun MultiPolygon.getMultiPolygonModelCoordinates(): List<List<List<List<Double>>>> =
    (0 until numGeometries).mapNotNull { index ->
        getGeometryN(index) as? Polygon
    }.map {
        it.getPolygonModelCoordinates()
    }

private fun Polygon.hasHoles() = this.numInteriorRing > 0

fun LandIdPoint.toMapboxPoint(): Point {
    // Point.fromLngLat expects longitude first, which is the reverse of the usual lat/lng order.
    return Point.fromLngLat(
        longitude,
        latitude
    )
}
