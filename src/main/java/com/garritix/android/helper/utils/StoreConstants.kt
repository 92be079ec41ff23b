/*
 * Holds the store package name and the app's listing link, as both a market intent and a web URL.
 */
package com.garritix.android.helper.utils

object StoreConstants {
    const val PLAY_STORE_INTENT: String = "market://details?id=com.garritix.android"
    const val PLAY_STORE_PACKAGE: String = "com.android.vending"
    const val PLAY_URL = "https://play.google.com/store/apps/details?id=com.garritix.android"
}
