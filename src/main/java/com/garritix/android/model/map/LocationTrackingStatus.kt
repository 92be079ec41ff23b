/*
 * Three location tracking states: none, shown once, and tracking with follow.
 */
package com.garritix.android.model.map

enum class LocationTrackingStatus {
    NONE,
    SHOW_ONCE,
    TRACKING_WITH_FOLLOW,
}
