/*
 * Wraps Mapbox Turf measurements for LandIdPoint values, converting each point to a Mapbox Point
 * through toMapboxPoint. Distances and path length are in meters, and areas are in square meters.
 * Midpoints are rounded to seven decimals, and centroids are a plain average of the outer-ring
 * coordinates. Lists too short to form a segment or an area yield 0.0 rather than an error, while
 * an empty list passed to getPolygonCentroid throws.
 */
package com.garritix.mapping.geometry

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import com.garritix.model.map.geometry.LandIdPoint
import java.math.BigDecimal
import java.math.RoundingMode

object GeometryEngine {
    /**
     * The number of decimal places getMidpoint keeps when rounding each coordinate.
     */
    private const val PRECISION = 7
    /**
     * Public, so callers can check a point count before asking for an area; with fewer points,
     * getTotalAreaInSquareMeters returns 0.0.
     */
    const val MINIMUM_AREA_POINTS = 3

    fun getDistanceInMeters(
        point1: LandIdPoint,
        point2: LandIdPoint
    ): Double =
        TurfMeasurement.distance(
            /* point1 = */ point1.toMapboxPoint(),
            /* point2 = */ point2.toMapboxPoint(),
            /* units = */ TurfConstants.UNIT_METERS
        )

    /**
     * zipWithNext pairs consecutive points, so A, B, C gives the segments (A,B) and (B,C). The
     * path is not closed back to the first point.
     */
    fun getTotalDistanceInMeters(
        points: List<LandIdPoint>
    ): Double =
        if (points.size < 2) 0.0
        else points
            .zipWithNext()
            .sumOf { segment -> getDistanceInMeters(segment.first, segment.second) }

    /**
     * Each coordinate is rounded HALF_UP to PRECISION decimals through BigDecimal, so a longitude
     * of 1.23456789 becomes 1.2345679.
     */
    fun getMidpoint(
        point1: LandIdPoint,
        point2: LandIdPoint
    ): LandIdPoint =
        TurfMeasurement
            .midpoint(
                /* point1 = */ point1.toMapboxPoint(),
                /* point2 = */ point2.toMapboxPoint()
            )
            .let { midpoint ->
                BigDecimal(midpoint.longitude())
                    .setScale(PRECISION, RoundingMode.HALF_UP)
                    .toDouble() to
                BigDecimal(midpoint.latitude())
                    .setScale(PRECISION, RoundingMode.HALF_UP)
                    .toDouble()
            }
            .let { (longitude, latitude) ->
                LandIdPoint.fromLngLat(longitude, latitude)
            }

    /**
     * The points become the polygon's only ring, in the order given, and no closing point is added
     * here.
     */
    fun getTotalAreaInSquareMeters(
        points: List<LandIdPoint>
    ): Double =
        if (points.size < MINIMUM_AREA_POINTS) 0.0
        else TurfMeasurement.area(
            Feature.fromGeometry(
                /* geometry = */ Polygon.fromLngLats(
                    /* coordinates = */ listOf(
                        points
                            .map { point ->
                                point.toMapboxPoint()
                            }
                    ).toMutableList()
                )
            )
        )

    fun getBearingInDegrees(
        point1: LandIdPoint,
        point2: LandIdPoint
    ): Double =
        TurfMeasurement.bearing(
            /* point1 = */ point1.toMapboxPoint(),
            /* point2 = */ point2.toMapboxPoint()
        )

    /**
     * Returns the centroid of the polygon formed by [points], computed as the average of its
     * coordinates.
     */
    fun getPolygonCentroid(points: List<LandIdPoint>): LandIdPoint {
        // Rejecting an empty list here keeps calculatePolygonCentroid from dividing by a count of
        // zero.
        if (points.isEmpty()) {
            throw IllegalStateException("Cannot calculate centroid for empty point list")
        }

        val mapboxPoints = points.map { it.toMapboxPoint() }
        val polygon = Polygon.fromLngLats(listOf(mapboxPoints).toMutableList())
        return calculatePolygonCentroid(polygon)
    }

    /**
     * Simple centroid calculation based directly on Mapbox points.
     */
    private fun calculatePolygonCentroid(polygon: Polygon): LandIdPoint {
        // If the polygon has no outer ring or no coordinates, the result falls back to longitude
        // 0.0, latitude 0.0.
        val outerRing = polygon.outer()?.coordinates() ?: return LandIdPoint.fromLngLat(0.0, 0.0)

        val sumX = outerRing.sumOf { it.longitude() }
        val sumY = outerRing.sumOf { it.latitude() }
        // The count includes every coordinate, so a repeated closing point is weighted twice. The
        // square (0,0), (2,0), (2,2), (0,2) gives (1,1), but appending (0,0) again gives
        // (0.8,0.8).
        val count = outerRing.size

        val centroidLng = sumX / count
        val centroidLat = sumY / count

        return LandIdPoint.fromLngLat(centroidLng, centroidLat)
    }
}

/**
 * Passes longitude first, matching the argument order of Point.fromLngLat.
 */
fun LandIdPoint.toMapboxPoint(): Point =
    Point.fromLngLat(longitude, latitude)
