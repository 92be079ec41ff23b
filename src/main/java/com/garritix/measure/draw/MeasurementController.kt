/*
 * Declares the measurement operations: editing points, closing or reopening the shape, locking,
 * and choosing units. Current results are exposed as a StateFlow, and a helper flattens points
 * into plain coordinates.
 */
package com.garritix.measure.draw

import com.garritix.mapping.units.AreaUnit
import com.garritix.mapping.units.DistanceUnit
import com.garritix.model.map.geometry.LandIdPoint
import kotlinx.coroutines.flow.StateFlow

interface MeasurementController {
    val measurementData: StateFlow<MeasurementData>
    suspend fun addPoint(point: LandIdPoint)
    suspend fun removeLastPoint()
    suspend fun closeShape()
    suspend fun reopenShape()
    suspend fun reset()
    suspend fun snapToPoint(point: LandIdPoint)
    fun setIsMeasurementLocked(isLocked: Boolean)
    suspend fun setSelectedAreaUnit(unit: AreaUnit)
    suspend fun setSelectedDistanceUnit(unit: DistanceUnit)
}

/**
 * Flattens points into alternating longitude and latitude values. For example, points (lon 1, lat
 * 2) and (lon 3, lat 4) give [1, 2, 3, 4], and an empty list gives an empty result.
 */
internal fun List<LandIdPoint>.toDoubleList(): List<Double> {
    val list = mutableListOf<Double>()
    forEach { list.addAll(listOf(it.longitude, it.latitude)) }
    return list
}
