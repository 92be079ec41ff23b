/*
 * Measures and builds geometry on a sphere for longitude/latitude points. It computes path length
 * with the haversine formula, finds the point reached from an origin by distance and bearing, and
 * approximates circles as rings of such points. Lengths move between radians and other units
 * through one factor table: radiansToLength multiplies by the factor and lengthToRadians divides
 * by it. circle calls destinationFromDistance for every vertex. Every angle is converted to
 * radians before the trigonometry and back to degrees at the end.
 */
package com.garritix.android.repository.geospatial

import com.garritix.android.helper.NumberConstants
import com.garritix.data.providers.GeospatialEngineProvider
import com.garritix.model.map.GeospatialUnit
import com.garritix.model.map.geometry.LandIdPoint
import javax.inject.Inject
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Geospatial calculations on longitude/latitude points on Earth.
 */
internal class GeospatialEngine @Inject constructor(): GeospatialEngineProvider {

    /**
     * Sums the great-circle length of each consecutive pair, so the result is the length of the
     * open path, and fewer than two points give 0.0. For example, two points on the equator one
     * degree of longitude apart give dLat 0 and a = sin²(0.5°), so c is about 0.01745 radians
     * before it is scaled to the requested unit.
     */
    override fun lengthBetween(unit: GeospatialUnit, vararg coordinates: LandIdPoint): Double {
        if (coordinates.count() < MINIMUM_COORDINATES_FOR_LINE) {
            return 0.0
        }
        val points = coordinates.iterator()
        var value = 0.0
        var p1 = points.next()
        while (points.hasNext()) {
            val p2 = points.next()
            val dLat = degreesToRadians(p2.latitude - p1.latitude)
            val dLon = degreesToRadians(p2.longitude - p1.longitude)
            val lat1 = degreesToRadians(p1.latitude)
            val lat2 = degreesToRadians(p2.latitude)

            // Haversine formula
            val a = sin(dLat / 2).pow(2) +
                sin(dLon / 2).pow(2) * cos(lat1) * cos(lat2)
            // c is the central angle in radians between p1 and p2.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            value += radiansToLength(c, unit)
            // Carrying p2 forward makes each point the start of the next segment.
            p1 = p2
        }
        return value
    }

    /**
     * A unit missing from radiansToLengthFactor makes getValue throw NoSuchElementException.
     */
    override fun radiansToLength(radians: Double, unit: GeospatialUnit): Double {
        return radians * radiansToLengthFactor.getValue(unit)
    }

    override fun lengthToRadians(radians: Double, unit: GeospatialUnit): Double {
        return radians / radiansToLengthFactor.getValue(unit)
    }

    /**
     * Converts the distance to an angular distance and the bearing from degrees to radians, then
     * solves for the end latitude and uses it to solve for the end longitude. A bearing of 0 moves
     * toward increasing latitude.
     */
    override fun destinationFromDistance(
        origin: LandIdPoint,
        distance: Double,
        distanceUnit: GeospatialUnit,
        bearing: Double
    ): LandIdPoint {
        val latitude1 = degreesToRadians(origin.latitude)
        val longitude1 = degreesToRadians(origin.longitude)
        val bearingRadians = degreesToRadians(bearing)
        val radians = lengthToRadians(distance, distanceUnit)
        val latitude2 = asin(
            sin(latitude1)
                * cos(radians)
                + cos(latitude1)
                * sin(radians)
                * cos(bearingRadians)
        )
        // longitude2 is not wrapped to a range here; radiansToDegrees only reduces it modulo a
        // full turn.
        val longitude2 = longitude1 + atan2(
            sin(bearingRadians)
                * sin(radians)
                * cos(latitude1),
            cos(radians)
                - sin(latitude1)
                * sin(latitude2)
        )
        return LandIdPoint.fromLngLat(
            radiansToDegrees(longitude2),
            radiansToDegrees(latitude2)
        )
    }

    /**
     * Needs at least three steps, else it returns an empty list. Bearings run from 0 down to -360
     * degrees in equal increments, so steps = 4 gives bearings 0, -90, -180, -270 and -360, which
     * is five points, and the added copy of the first point makes six.
     */
    override fun circle(center: LandIdPoint, radius: Double, unit: GeospatialUnit, steps: Int): List<LandIdPoint> {
        if (steps < MINIMUM_COORDINATES_FOR_POLYGON) return listOf()
        val circlePoints = (0..steps).map { step ->
            destinationFromDistance(
                origin = center,
                distance = radius,
                distanceUnit = unit,
                bearing = (-WHOLE_CIRCLE_DEGREES * step).toDouble() / steps
            )
        }.toMutableList()
        circlePoints.add(circlePoints.first())
        return circlePoints
    }

    override fun degreesToRadians(degrees: Double): Double {
        return degrees * Math.PI / HALF_CIRCLE_DEGREES
    }

    /**
     * Kotlin's % keeps the sign of the dividend, so results fall in (-360, 360). For example, 7
     * radians reduces to about 0.717 radians, which is about 41.1 degrees.
     */
    override fun radiansToDegrees(radians: Double): Double {
        val modulo = radians % (Math.PI * 2)
        return HALF_CIRCLE_DEGREES * modulo / Math.PI
    }

    // <editor-fold desc="Private properties" >

    private companion object {

        const val DEGREES_FACTOR = 111325
        const val KILOMETERS_FACTOR = 1000
        const val HALF_CIRCLE_DEGREES = 180
        const val WHOLE_CIRCLE_DEGREES = HALF_CIRCLE_DEGREES * 2
        const val MINIMUM_COORDINATES_FOR_LINE = 2
        const val MINIMUM_COORDINATES_FOR_POLYGON = 3

        private const val EARTH_RADIUS = 6371008.8

        /**
         * Gives the length per radian for each unit. RADIANS maps to 1.0, so both conversions
         * leave radian values unchanged.
         */
        private val radiansToLengthFactor = mapOf(
            GeospatialUnit.RADIANS to 1.0,
            GeospatialUnit.DEGREES to (EARTH_RADIUS / DEGREES_FACTOR),
            GeospatialUnit.MILES to EARTH_RADIUS / NumberConstants.METERS_TO_MILES_RATE,
            GeospatialUnit.KILOMETERS to EARTH_RADIUS / KILOMETERS_FACTOR
        )
    }

    // </editor-fold>
}
