/*
 * Names zoom levels from 0 up to 18, in steps of two above 10.
 */
package com.garritix.android.helper.utils

object ZoomConstants {

    const val LOWEST = 0.0
    const val EXTRA_SMALL = 10.0
    const val SMALL = 12.0
    const val MEDIUM = 14.0
    const val LARGE = 16.0
    const val EXTRA_LARGE = 18.0
}
