/*
 * Builds JTS polygons and multipolygons from nested coordinate lists. Each point list becomes a
 * Coordinate, and each ring becomes a flat coordinate array. The first ring is the exterior and
 * any later rings become holes. Multipolygons wrap one polygon per nested list.
 */
package com.garritix.android.model.map

import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.LinearRing
import org.locationtech.jts.geom.MultiPolygon
import org.locationtech.jts.geom.Polygon

class MaprightGeometryFactory : GeometryFactory() {

    /**
     * Uses the first and last values, so [1, 2, 3] gives (1, 3) and an empty list gives (0, 0).
     */
    private fun toCoordinate(coordinate: List<Double>) = Coordinate(
        coordinate.firstOrNull() ?: 0.0,
        coordinate.lastOrNull() ?: 0.0
    )

    // Flattens rings of [x, y] pairs into one coordinate array; empty unless every element is a list.
    @Suppress("UNCHECKED_CAST")
    private fun toJstPolygonCoordinateSystem(mapRightPolygonCoordinates: List<Any>): Array<Coordinate> {
        // The cast is unchecked, so a non-number value fails only when toCoordinate reads it as a
        // Double.
        return mapRightPolygonCoordinates.takeIf { it.all { item -> item is List<*> } }
            ?.let { it as List<List<List<Double>>> }
            ?.map { ring ->
                ring.map {
                    toCoordinate(it)
                }
            }
            ?.flatten()
            ?.toTypedArray()
            ?: arrayOf()
    }

    internal fun createPolygonWithGeometryCoordinates(coordinates: List<Any>): Polygon {
        // Empty input yields an empty polygon instead of a ring with no points.
        if (coordinates.isEmpty()) return createPolygon()

        val jstTypeExteriorRing = try {
            // Wrapping the first element in a list flattens only the exterior ring.
            toJstPolygonCoordinateSystem(listOf(coordinates.first()))
        } catch (e: Exception) {
            // Any failure converting the exterior ring gives an empty polygon instead of throwing.
            return createPolygon()
        }

        return if (coordinates.size > 1) {
            val jstTypeInteriorRings = mutableListOf<LinearRing>()
            // The copy keeps the caller's list intact while the exterior entry is removed, leaving
            // only holes.
            val interiorRing = coordinates.toMutableList()
            interiorRing.removeAt(0)

            interiorRing.forEach { ring ->
                val jstTypeInteriorRing = toJstPolygonCoordinateSystem(listOf(ring))
                val linearRing = createLinearRing(
                    coordinateSequenceFactory.create(
                        jstTypeInteriorRing
                    )
                )
                jstTypeInteriorRings.add(linearRing)
            }

            val exteriorRing = createLinearRing(
                coordinateSequenceFactory.create(
                    jstTypeExteriorRing
                )
            )

            // For [outer, hole1, hole2], this gives one shell with two holes.
            createPolygon(exteriorRing, jstTypeInteriorRings.toTypedArray())
        } else {
            // With a single ring, the polygon is built straight from its coordinate sequence, with
            // no holes.
            createPolygon(
                coordinateSequenceFactory.create(
                    jstTypeExteriorRing
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun createMultiPolygonWithGeometryCoordinates(coordinates: List<Any>): MultiPolygon {
        // The result is null when any element is not a list.
        val polygons = coordinates.takeIf { it.all { item -> item is List<*> } }
            ?.let { it as List<List<Any>> }
            ?.map { coordinatesForNestedPolygon ->
                createPolygonWithGeometryCoordinates(coordinatesForNestedPolygon)
            }?.toTypedArray()

        // JTS treats a null polygon array as an empty multipolygon.
        return createMultiPolygon(polygons)
    }
}
