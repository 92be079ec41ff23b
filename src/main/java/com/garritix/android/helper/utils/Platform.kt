/*
 * Holds the platform name "android" as a single constant.
 */
package com.garritix.android.helper.utils

object Platform {
    const val NAME = "android"
}
