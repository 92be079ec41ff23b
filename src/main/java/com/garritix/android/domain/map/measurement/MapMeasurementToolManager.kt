/*
 * Supplies two built-in measurement tools, one polygon for area and one polyline for distance, and
 * computes their readings from map geometry. addMeasurementTools appends the two shared tool
 * objects to a caller's tool list. calculatePerimeter and calculateArea turn a GeoJSON feature
 * into localized strings, keyed by the same keys that ToolMeasurementDrawController declares. The
 * manager keeps no per-call state, so its calculations can run in any order.
 */
package com.garritix.android.domain.map.measurement

import com.mapbox.geojson.Feature
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfMeta
import com.garritix.android.helper.toLocalizedDouble
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.core.ToolCode
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.model.tool.type.ToolPolyline
import com.garritix.network.model.filter.FilterTypeDTO
import com.garritix.network.model.map.ToolTypeDTO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapMeasurementToolManager @Inject constructor() {

    /**
     * Returns a new list, so the caller's list is left unchanged. The appended tools are the same
     * companion instances on every call, so a change to one of them is seen by every caller.
     */
    fun addMeasurementTools(tools: List<Tool>): List<Tool> {
        return tools.toMutableList().apply {
            addAll(listOf(TOOL_AREA, TOOL_DISTANCE))
        }
    }

    /**
     * Calculates the distance or perimeter
     * @param feature it is the geometry to calculate
     * @return the localized distance in feet and in miles
     */
    fun calculatePerimeter(feature: Feature): Map<String, String> {
        val perimeterLocalized = mutableMapOf<String, String>()
        var distanceFeets = 0.0
        var distanceMiles = 0.0
        // Collects the feature's coordinates in order. For a polygon, the closing coordinate
        // repeats the first, so summing consecutive segments includes the closing edge.
        val points = TurfMeta.coordAll(feature, false)
        // There is one fewer segment than points. With zero or one coordinate, the loop never runs
        // and both totals stay 0.0. For example, a closed triangle has four coordinates, so three
        // segments are summed.
        val pointsCount: Int = points.count() - 1
        var index = 0
        while (index < pointsCount) {
            // Each segment is measured once per unit, and the two totals are kept separately
            // rather than converting one total into the other.
            distanceFeets += TurfMeasurement.distance(points[index], points[index + 1], "feet")
            distanceMiles += TurfMeasurement.distance(points[index], points[index + 1], "miles")
            index += 1
        }
        // These literal keys must match DISTANCE_FEET_KEY and DISTANCE_MILES_KEY in
        // ToolMeasurementDrawController.
        perimeterLocalized.put("distance_feet", distanceFeets.toLocalizedDouble())
        perimeterLocalized.put("distance_miles", distanceMiles.toLocalizedDouble())
        return perimeterLocalized
    }

    /**
     * Calculates the area in acres
     * @param feature it is the geometry to calculate
     * @return the localized area in acres
     */
    fun calculateArea(feature: Feature): Map<String, String> {
        val areaMap: MutableMap<String, String> = mutableMapOf()
        // Turf area is in square metres, and multiplying by 0.000247105 converts it to acres. For
        // example, 40,469 square metres gives about 10 acres.
        val newValue = (TurfMeasurement.area(feature) * 0.000247105).toLocalizedDouble()
        areaMap.put(ToolMeasurementDrawController.AREA_ACRES_KEY, newValue)
        return areaMap
    }

    companion object {
        const val AREA_TOOL_NAME = "Area"
        const val PERIMETER_TOOL_NAME = "Distance"
        private const val MEASURE_COLOR_HEXA = "#EF6EA9"
        private const val MEASURE_COLOR_STRING = "pink-measurement"
        private const val MEASURE_FILL_COLOR_HEXA = "#F99BB7"

        private const val DASH_ARRAY = "1000 0.1"
        private const val LINE_CAP = "square"
        private const val POLYGON = "Polygon"
        private const val TOOL_AREA_ID = "temporal_0000000"
        private const val TOOL_DISTANCE_ID = "temporal_0000001"

        /**
         * This shared polygon tool is used for area measurement and reuses the
         * CUSTOM_POLYGON_BOUNDARY code. Its style combines stroke and fill settings with a nested
         * fillWidth map.
         */
        val TOOL_AREA = ToolPolygon().apply {
            type = ToolTypeDTO.MEASUREMENT
            style = mutableMapOf(
                "color" to MEASURE_COLOR_HEXA,
                "weight" to 3.6,
                "fill" to true,
                "fillColor" to MEASURE_FILL_COLOR_HEXA,
                "fillOpacity" to 0.6,
                "fillWidth" to mapOf(
                    "weight" to 1.2,
                    "dashArray" to DASH_ARRAY,
                    "opacity" to 1,
                    "color" to MEASURE_FILL_COLOR_HEXA,
                    "fill" to false,
                    "lineCap" to LINE_CAP
                )
            )
            color = MEASURE_COLOR_STRING
            code = ToolCode.CUSTOM_POLYGON_BOUNDARY.key
            filterType = FilterTypeDTO.DEFAULT
            id = TOOL_AREA_ID
            name = AREA_TOOL_NAME
        }

        /**
         * This shared polyline tool is used for distance. It reuses the LINE_RIVER_CREEK code and
         * is styled with fill turned off.
         */
        val TOOL_DISTANCE = ToolPolyline().apply {
            type = ToolTypeDTO.MEASUREMENT
            style = mutableMapOf(
                "color" to MEASURE_COLOR_HEXA,
                "weight" to 0.9926,
                "fill" to false,
                "fillOpacity" to 1.0
            )
            color = MEASURE_COLOR_STRING
            code = ToolCode.LINE_RIVER_CREEK.key
            filterType = FilterTypeDTO.DEFAULT
            id = TOOL_DISTANCE_ID
            name = PERIMETER_TOOL_NAME
        }
    }
}
