/*
 * Pairs an activity with a mutable flag telling whether it is currently running.
 */
package com.garritix.android.ui.core.activity

import android.app.Activity

data class ActivityInfo(
    val activity: Activity,
    var running: Boolean,
)
