/*
 * Holds alpha channel values on a 0 to 255 scale, where 127 is half of 255 rounded down.
 */
package com.garritix.android.helper.utils

object AlphaConstants {
    const val ALPHA_ZERO = 0
    const val ALPHA_MID = 127
    const val ALPHA_FULL = 255
}
