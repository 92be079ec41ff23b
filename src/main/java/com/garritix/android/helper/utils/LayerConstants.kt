/*
 * Holds the map style layer property keys, the default zoom bounds of 0 to 24, and a long
 * underscore string that serves as the no-value marker.
 */
package com.garritix.android.helper.utils

object LayerConstants {

    const val VISIBILITY_PROPERTY = "visibility"
    const val OPACITY_PROPERTY = "opacity"
    const val LAYOUT_PROPERTY = "layout"
    const val MAX_ZOOM_PROPERTY = "maxzoom"
    const val MIN_ZOOM_PROPERTY = "minzoom"
    const val TYPE_PROPERTY = "type"
    const val SOURCE_PROPERTY = "source"
    const val SOURCE_LAYER_PROPERTY = "source-layer"

    const val DEFAULT_MIN_ZOOM = 0.0
    const val DEFAULT_MAX_ZOOM = 24.0

    const val NO_VALUE = "____________________________"
}
