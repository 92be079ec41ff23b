/*
 * Names each entry the cache layer stores; CacheRepository uses each constant's name string as the
 * SharedPreferences key.
 */
package com.garritix.android.repository.cache

enum class CacheKeys {
    AUTH_TOKEN,
    BAND_WIDTH,
    CURRENT_TEAM_ID,
    CURRENT_TEAM_NAME,
    CURRENT_TEAM_ROLE,
    DASHBOARD_SORT_TYPE,
    DASHBOARD_SORT_ORDER_TYPE,
    HAS_RATING_DATE,
    HOME_MAP_BASE_LAYER,
    HOME_MAP_ID,
    HOME_MAP_OVERLAYS,
    TOUR_RUNNING,
    TOUR_MAP,
    USER_EMAIL,
    USER_ID,
    FORCE_TEAM_SWITCH,
    FIRST_TIME_3D_CLICKED,
}
