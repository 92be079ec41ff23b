package com.garritix.android.helper.utils

/**
 * Collects the names, keys, scale factors, bubble offset and zoom bounds used when placing pins
 * and markers on the map.
 */
object AnnotationConstants {
    const val ICON_SIZE = 1.8f
    const val MARKER_KEY = "marker"
    const val PIN_IMAGE_ID = "marker_icon_draggable"
    /**
     * This key is the symbol layout property name that selects an icon image in a map style.
     */
    const val PIN_IMAGE_KEY = "icon-image"
    const val PIN_ICON_NAME = "direction_icon_name"
    const val PIN_SEARCH_ICON_NAME = "search_icon_name"
    const val TO_PIN_ICON_NAME = "to_pin_icon_name"
    const val FROM_PIN_ICON_NAME = "from_pin_icon_name"
    const val HOME_MAP_PIN = "home_map_pin"
    const val HOME_MAP_PIN_SIZE = 1.8f
    const val VERTICAL_OFFSET_BUBBLE = 128.0f
    /**
     * Together with the next constant, this bounds pin zoom to the range 11 through 21.
     */
    const val MIN_PIN_ZOOM_LEVEL = 11.0
    const val MAX_PIN_ZOOM_LEVEL = 21.0
    const val GET_DIRECTIONS_ICON_SIZE = .5f
}
