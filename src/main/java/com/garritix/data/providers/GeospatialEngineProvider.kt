/*
 * Contract for geometry helpers over LandIdPoint. It converts between degrees, radians and lengths
 * in a GeospatialUnit and measures the length along a sequence of points. It also finds the point
 * reached from an origin by a distance and bearing, and samples a circle around a center in a
 * given number of steps.
 */
package com.garritix.data.providers

import com.garritix.model.map.GeospatialUnit
import com.garritix.model.map.geometry.LandIdPoint

interface GeospatialEngineProvider {

    fun degreesToRadians(degrees: Double): Double

    fun radiansToDegrees(radians: Double): Double

    fun lengthBetween(
        unit: GeospatialUnit,
        vararg coordinates: LandIdPoint
    ): Double

    fun destinationFromDistance(
        origin: LandIdPoint,
        distance: Double,
        distanceUnit: GeospatialUnit,
        bearing: Double
    ): LandIdPoint

    fun lengthToRadians(
        radians: Double,
        unit: GeospatialUnit
    ): Double

    fun radiansToLength(
        radians: Double,
        unit: GeospatialUnit
    ): Double

    fun circle(
        center: LandIdPoint,
        radius: Double,
        unit: GeospatialUnit,
        steps: Int
    ): List<LandIdPoint>

}
