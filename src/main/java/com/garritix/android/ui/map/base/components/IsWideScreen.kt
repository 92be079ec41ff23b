/*
 * Composable helpers that read the current configuration to report a wide screen width and
 * landscape orientation.
 */
package com.garritix.android.ui.map.base.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun isWideScreen(): Boolean {
    val configuration = LocalConfiguration.current
    val threshold = 600
    // The comparison is strict: a width of exactly 600 dp returns false, and 601 dp returns true.
    return configuration.screenWidthDp > threshold
}

@Composable
fun isLandscape(): Boolean {
    val configuration = LocalConfiguration.current
    return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
