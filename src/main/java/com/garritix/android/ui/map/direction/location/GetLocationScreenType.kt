/*
 * Chooses between address search and directions modes, and is Serializable so it can travel in
 * bundles.
 */
package com.garritix.android.ui.map.direction.location

import java.io.Serializable

enum class GetLocationScreenType : Serializable {
    SEARCH_BY_ADDRESS, GET_DIRECTIONS
}
