/*
 * Lists the shapes that a feature's coordinates may take.
 */
package com.garritix.model.map.geometry

enum class GeometryType {
    Point,
    LineString,
    Polygon,
    MultiPoint,
    MultiPolygon;
}
