/*
 * Holds the half-width that getRect adds around a point.
 */
package com.garritix.android.helper.utils

object OffsetConstants {

    const val BBOX_OFFSET = 10
}
