/*
 * Lists the ways a location result can originate.
 */
package com.garritix.android.ui.map.direction.map

enum class LocationResultType {
    MY_LOCATION,
    DROP_PIN,
    DIRECTION
}
