/*
 * Converts between the stored geometry enum and the model's GeometryType, one case for each of the
 * five shapes, in both directions.
 */
package com.garritix.database.model.map.tool

import com.garritix.model.map.geometry.GeometryType

enum class GeometryTypeEntity {
    POINT,
    LINE_STRING,
    POLYGON,
    MULTI_POINT,
    MULTI_POLYGON
    ;

    /**
     * Both mappings have no else branch, so a new shape needs an entry in each or they fall out of
     * step.
     */
    fun toModel(): GeometryType = when (this) {
        POINT -> GeometryType.Point
        LINE_STRING -> GeometryType.LineString
        POLYGON -> GeometryType.Polygon
        MULTI_POINT -> GeometryType.MultiPoint
        MULTI_POLYGON -> GeometryType.MultiPolygon
    }

    companion object {
        fun fromModel(type: GeometryType): GeometryTypeEntity = when (type) {
            GeometryType.Point -> POINT
            GeometryType.LineString -> LINE_STRING
            GeometryType.Polygon -> POLYGON
            GeometryType.MultiPoint -> MULTI_POINT
            GeometryType.MultiPolygon -> MULTI_POLYGON
        }
    }
}
