/*
 * Starts the given activity, then finishes the current one.
 */
package com.garritix.android.helper

import android.app.Activity
import android.content.Intent

fun Activity.launchIntentAndFinish(intent: Intent) {
    startActivity(intent)
    finish()
}
