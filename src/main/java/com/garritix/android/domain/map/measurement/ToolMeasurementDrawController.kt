/*
 * Holds the shared state for measurement draw controllers: the drawing contexts, the collected
 * points and the latest measurement map that subclasses fill through calculateDistance. The
 * contexts are lateinit, so they must be assigned before any calculation reads them.
 */
package com.garritix.android.domain.map.measurement

import com.garritix.android.domain.draw.StyledDrawContext
import com.garritix.android.domain.map.selection.actions.draw.ToolDrawController
import com.garritix.model.map.geometry.LandIdPoint

abstract class ToolMeasurementDrawController : ToolDrawController {

    internal lateinit var pointsDrawContext: StyledDrawContext
    internal lateinit var polylineDrawContext: StyledDrawContext
    internal var points: MutableList<LandIdPoint> = mutableListOf()
    internal var measurement: MutableMap<String, String> = mutableMapOf()
    internal var mapMeasurementToolManager = MapMeasurementToolManager()

    abstract fun calculateDistance()
    companion object {
        const val AREA_ACRES_KEY = "area_acres"
        const val DISTANCE_FEET_KEY = "distance_feet"
        const val DISTANCE_MILES_KEY = "distance_miles"
    }
}
