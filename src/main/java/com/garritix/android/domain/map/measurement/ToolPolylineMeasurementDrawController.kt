/*
 * Measures the drawn polyline's length into the measurement map and keeps the old value when no
 * feature exists.
 */
package com.garritix.android.domain.map.measurement

abstract class ToolPolylineMeasurementDrawController: ToolMeasurementDrawController() {

    override fun calculateDistance() {
        polylineDrawContext.getFeature()?.let {
            measurement = mapMeasurementToolManager.calculatePerimeter(it).toMutableMap()
        }
        measurementDetail()
    }
}
