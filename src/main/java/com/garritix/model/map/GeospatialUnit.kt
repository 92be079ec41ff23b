/*
 * Four units for geospatial values, two for distance and two for angle.
 */
package com.garritix.model.map

enum class GeospatialUnit {
    MILES,
    KILOMETERS,
    DEGREES,
    RADIANS
}
