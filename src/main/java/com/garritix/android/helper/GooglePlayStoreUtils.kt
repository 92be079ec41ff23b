/*
 * launchPlayStore first tries a market: URI pinned to the Play Store package, so no other app can
 * answer it. If that app is absent, startActivity throws ActivityNotFoundException, and an https
 * link is opened with no package so any browser can take it. Both URIs end in the caller's own
 * package name.
 */
package com.garritix.android.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's page in the Play Store app, or on the web when the store app is missing.
 */
object GooglePlayStoreUtils {
    private const val PLAY_STORE_URI = "market://details?id="
    private const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id="
    private const val VENDING_PACKAGE_NAME = "com.android.vending"

    fun launchPlayStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URI + context.packageName))
            .setPackage(VENDING_PACKAGE_NAME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
