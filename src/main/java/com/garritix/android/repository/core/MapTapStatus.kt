/*
 * The three outcomes of a tap; only HANDLED makes isHandled true.
 */
package com.garritix.android.repository.core

enum class MapTapStatus {
    HANDLED,
    UNHANDLED,
    ERROR
}
