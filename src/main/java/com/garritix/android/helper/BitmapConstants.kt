/*
 * Ratio of extra marker height, and degrees in a full turn.
 */
package com.garritix.android.helper

object BitmapConstants {
    const val MARKER_ANCHOR_MARGIN = 0.9F
    const val FULL_CIRCLE_DEGREES = 360
}
