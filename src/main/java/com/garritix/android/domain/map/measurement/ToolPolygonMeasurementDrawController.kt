/*
 * Adds a polygon drawing context and area calculation, storing each result in the shared
 * measurement map and then calling measurementDetail.
 */
package com.garritix.android.domain.map.measurement

import com.garritix.android.domain.draw.StyledDrawContext

abstract class ToolPolygonMeasurementDrawController: ToolMeasurementDrawController() {

    internal lateinit var polygonDrawContext: StyledDrawContext

    fun calculateArea() {
        // Area needs at least three points. With fewer, the previous measurement stays in place,
        // but measurementDetail still runs.
        if (points.size >= 3) {
            polygonDrawContext.getFeature()?.let {
                measurement = mapMeasurementToolManager.calculateArea(it).toMutableMap()
            }
        }
        measurementDetail()
    }

    override fun calculateDistance() {
        polygonDrawContext.getFeature()?.let {
            measurement = mapMeasurementToolManager.calculatePerimeter(it).toMutableMap()
        }
        measurementDetail()
    }
}
