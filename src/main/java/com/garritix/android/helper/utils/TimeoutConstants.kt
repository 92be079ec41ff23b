/*
 * Sets the photo timeout as a whole number of seconds, here ten.
 */
package com.garritix.android.helper.utils

object TimeoutConstants {
    const val PHOTOS_TIMEOUT_SECONDS = 10
}
