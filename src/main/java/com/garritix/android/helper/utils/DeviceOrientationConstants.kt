/*
 * Pairs the four screen orientations, given as integer degrees, with matching float rotations, and
 * sets a delay of 15,000 for the orientation event listener.
 */
package com.garritix.android.helper.utils

object DeviceOrientationConstants {
    const val ORIENTATION_EVENT_LISTENER_DELAY = 15_000
    const val SCREEN_ORIENTATION_PORTRAIT = 0
    const val SCREEN_ORIENTATION_RIGHT_LANDSCAPE = 90
    const val SCREEN_ORIENTATION_UPSIDE_DOWN_PORTRAIT = 180
    const val SCREEN_ORIENTATION_LEFT_LANDSCAPE = 270

    const val ROTATION_ZERO_DEGREES = 0f
    const val ROTATION_NINETY_DEGREES = 90f
    const val ROTATION_ONE_EIGHTY_DEGREES = 180f
    const val ROTATION_TWO_SEVENTY_DEGREES = 270f
}
