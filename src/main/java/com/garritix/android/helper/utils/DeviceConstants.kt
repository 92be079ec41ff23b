/*
 * Holds 600 as the minimum width that counts as a tablet.
 */
package com.garritix.android.helper.utils

object DeviceConstants {
    const val TABLET_MIN_WIDTH = 600
}
