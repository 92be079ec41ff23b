package com.garritix.android.helper.utils

/**
 * Holds the default name "Boundary" given to polygons.
 */
object PolygonConstants {

    const val BOUNDARY_DEFAULT_NAME = "Boundary"
}
