/*
 * Kinds of map tap; DEFAULT is what unhandled and error handles use unless a type is given.
 */
package com.garritix.android.repository.core

enum class MapTapType {
    DEFAULT,
    DRAW,
    GET_DIRECTIONS_PIN_DROP,
    LOCATION,
    PARCEL_INFO,
    TOOL_INSTANCE,
    MEASUREMENT
}
