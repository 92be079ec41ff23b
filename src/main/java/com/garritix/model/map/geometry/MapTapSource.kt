package com.garritix.model.map.geometry

/**
 * Enumeration of possible sources for map tap events
 */
enum class MapTapSource {
    /** User directly tapped on the map */
    DIRECT_TAP,

    /** Location selected from search results */
    SEARCH_RESULT,

    /** Location from crosshair mode */
    CROSSHAIR,

    /** Current device location */
    CURRENT_LOCATION
}
