/*
 * Lists the tool codes, each with a string key that Gson also uses as its JSON name, so a
 * serialized value and its lookup key always match. fromKey turns a raw key back into a code.
 */
package com.garritix.android.model.tool.core

import com.google.gson.annotations.SerializedName

enum class ToolCode(val key: String) {
    @SerializedName("polygon-pivot") POLYGON_PIVOT("polygon-pivot"),
    @SerializedName("polygon-boundary") POLYGON_BOUNDARY("polygon-boundary"),
    @SerializedName("polygon-pond-tank") POLYGON_POND_TANK("polygon-pond-tank"),
    @SerializedName("custom-polygon-boundary") CUSTOM_POLYGON_BOUNDARY("custom-polygon-boundary"),
    @SerializedName("line-fence") LINE_FENCE("line-fence"),
    @SerializedName("line-primary-road") LINE_PRIMARY_ROAD("line-primary-road"),
    @SerializedName("line-pipeline") LINE_PIPELINE("line-pipeline"),
    @SerializedName("line-stream") LINE_STREAM("line-stream"),
    @SerializedName("line-transmission-line") LINE_TRANSMISSION_LINE("line-transmission-line"),
    @SerializedName("line-river-creek") LINE_RIVER_CREEK("line-river-creek"),
    @SerializedName("line-road-trail") LINE_ROAD_TRAIL("line-road-trail"),
    @SerializedName("line-tour") LINE_TOUR("line-tour"),
    @SerializedName("custom-line") CUSTOM_LINE("custom-line"),
    @SerializedName("point-cows") POINT_COWS("point-cows"),
    @SerializedName("icon") ICON("icon");

    companion object {
        /**
         * Scans the values in order for an exact, case-sensitive match, so "line-fence" gives
         * LINE_FENCE while "Line-Fence", an unknown key or null gives null.
         */
        fun fromKey(key: String?) = values().find { it.key == key }
    }
}
