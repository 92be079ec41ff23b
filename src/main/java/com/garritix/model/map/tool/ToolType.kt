/*
 * Maps each tool kind to a fixed string key and looks kinds up again by that key.
 */
package com.garritix.model.map.tool

enum class ToolType(val key: String) {
    GEOREFERENCE("georeferencing"),
    POLYGON("polygons"),
    CIRCLE_POLYGON("circle_polygons"),
    POLYLINE("polylines"),
    ICON("icons"),
    LABEL("labels"),
    EDGE("toolEdge"),
    MEASUREMENT("measurement");

    companion object {
        /**
         * Returns the entry whose key matches exactly; null, unknown or differently cased keys
         * give null, e.g. "polygons" gives POLYGON but "Polygons" gives null.
         */
        fun fromKey(key: String?): ToolType? {
            return ToolType.values().firstOrNull { it.key == key }
        }
    }
}
