/*
 * Holds the property key strings for georeference data, which cover an instance name, control
 * points and several sets of coordinates.
 */
package com.garritix.android.helper.utils

object GeoReferenceConstants {
    const val PROPERTY_INSTANCE_NAME = "instanceName"
    const val PROPERTY_MAP_COORDINATES = "map_coords"
    const val PROPERTY_IMAGE_LNG_LAT = "image_lngLat"
    const val PROPERTY_CONTROL_POINTS = "control_points"
    const val PROPERTY_CALCULATED_COORDINATES = "calculated_coordinates"
    const val PROPERTY_IMAGE_COORDINATES = "image_coords"

}
