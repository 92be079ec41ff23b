/*
 * Kinds of home map save action on waypoints, with OTHER for any other case.
 */
package com.garritix.android.ui.dashboard.homemap

enum class HomeMapSaveAction {
    WAYPOINT_CREATE,
    WAYPOINT_SAVE,
    WAYPOINT_DELETE,
    OTHER
}
