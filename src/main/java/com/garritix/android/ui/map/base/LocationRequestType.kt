package com.garritix.android.ui.map.base

/**
 * Type of request for the location of the user.
 */
enum class LocationRequestType {
    /**
     * Reordering these constants changes their ordinal values.
     */
    MY_LOCATION,
    GET_DIRECTIONS;
}
