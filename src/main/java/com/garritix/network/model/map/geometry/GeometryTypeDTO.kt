/*
 * Maps geometry type names between the wire format and the domain GeometryType, in both
 * directions. Both kotlinx serialization and Gson read the same names, so either parser decodes a
 * value to the same constant.
 */
package com.garritix.network.model.map.geometry

import com.google.gson.annotations.SerializedName
import com.garritix.model.map.geometry.GeometryType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GeometryTypeDTO {
    /**
     * Names are matched exactly, so "LineString" decodes to LINE_STRING.
     */
    @SerialName("Point") @SerializedName("Point") POINT,
    @SerialName("LineString") @SerializedName("LineString") LINE_STRING,
    @SerialName("Polygon") @SerializedName("Polygon") POLYGON,
    @SerialName("MultiPoint") @SerializedName("MultiPoint") MULTI_POINT,
    @SerialName("MultiPolygon") @SerializedName("MultiPolygon") MULTI_POLYGON;

    /**
     * This when is an expression and must cover every constant, so a new constant will not compile
     * until it is mapped.
     */
    fun toModel() = when (this) {
        POINT -> GeometryType.Point
        LINE_STRING -> GeometryType.LineString
        POLYGON -> GeometryType.Polygon
        MULTI_POINT -> GeometryType.MultiPoint
        MULTI_POLYGON -> GeometryType.MultiPolygon
    }

    companion object {
        fun fromModel(type: GeometryType) = when (type) {
            GeometryType.Point -> POINT
            GeometryType.LineString -> LINE_STRING
            GeometryType.Polygon -> POLYGON
            GeometryType.MultiPoint -> MULTI_POINT
            GeometryType.MultiPolygon -> MULTI_POLYGON
        }
    }
}
