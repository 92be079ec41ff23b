/*
 * Holds one measurement's state as an immutable value; every field has a default, so
 * MeasurementData() is an unlocked, open shape with no points and zero totals.
 */
package com.garritix.measure.draw

import com.garritix.mapping.units.AreaUnit
import com.garritix.mapping.units.DistanceUnit
import com.garritix.model.map.geometry.LandIdPoint

/**
 * As a data class, it is updated through copy(), which replaces only the named fields.
 */
data class MeasurementData(
    val isMeasurementLocked: Boolean = false,
    val isShapeClosed: Boolean = false,
    val points: List<LandIdPoint> = emptyList(),
    val lastSegmentMeters: Double = 0.0,
    val totalMeters: Double = 0.0,
    val totalSquareMeters: Double = 0.0,
    val selectedDistanceUnit: DistanceUnit = DistanceUnit.FEET,
    val selectedAreaUnit: AreaUnit = AreaUnit.ACRES,
    val geoJsonString: String = ""
)
