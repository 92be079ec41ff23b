/*
 * Maps the tool type strings used on the wire to ToolType values. Each entry stores its wire
 * string as key, so fromKey can look up a raw string and toModel can then convert the result to
 * the domain enum.
 */
package com.garritix.network.model.map

import com.google.gson.annotations.SerializedName
import com.garritix.model.map.tool.ToolType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ToolTypeDTO(val key: String) {
    /**
     * Both Gson and kotlinx annotations give the same string, so either serializer reads and
     * writes identical names.
     */
    @SerializedName("georeferencing")
    @SerialName("georeferencing")
    GEOREFERENCE("georeferencing"),

    @SerializedName("polygons")
    @SerialName("polygons")
    POLYGON("polygons"),

    @SerializedName("circle_polygons")
    @SerialName("circle_polygons")
    CIRCLE_POLYGON("circle_polygons"),

    @SerializedName("polylines")
    @SerialName("polylines")
    POLYLINE("polylines"),

    @SerializedName("icons")
    @SerialName("icons")
    ICON("icons"),

    @SerializedName("labels")
    @SerialName("labels")
    LABEL("labels"),

    /**
     * This wire name is camelCase, unlike the plural or snake_case names of the other entries.
     */
    @SerializedName("toolEdge")
    @SerialName("toolEdge")
    EDGE("toolEdge"),

    @SerializedName("measurement")
    @SerialName("measurement")
    MEASUREMENT("measurement");

    /**
     * The when has no else branch, so a new entry fails to compile until it is mapped here.
     */
    fun toModel() : ToolType {
        return when(this) {
            GEOREFERENCE -> ToolType.GEOREFERENCE
            POLYGON -> ToolType.POLYGON
            CIRCLE_POLYGON -> ToolType.CIRCLE_POLYGON
            POLYLINE -> ToolType.POLYLINE
            ICON -> ToolType.ICON
            LABEL -> ToolType.LABEL
            EDGE -> ToolType.EDGE
            MEASUREMENT -> ToolType.MEASUREMENT
        }
    }

    companion object {
        /**
         * Returns null for a null or unknown key, because key is never null and only exact,
         * case-sensitive matches count.
         */
        fun fromKey(key: String?) = entries.firstOrNull {
            it.key == key
        }
    }
}
