/*
 * Holds the platform value "Android" and the x-platform and x-app-version header names.
 */
package com.garritix.network.utils

object NetworkConstants {
    const val PLATFORM = "Android"
    const val PLATFORM_HEADER = "x-platform"
    const val APP_VERSION_HEADER = "x-app-version"
}
