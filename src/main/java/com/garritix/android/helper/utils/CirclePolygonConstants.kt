/*
 * Holds Pivot as the default name string for circle polygon shapes.
 */
package com.garritix.android.helper.utils

object CirclePolygonConstants {
    const val PIVOT_DEFAULT_NAME = "Pivot"
}
