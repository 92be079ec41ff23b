package com.garritix.media.ui.photo

import android.content.Context
import android.view.OrientationEventListener
import androidx.compose.runtime.MutableIntState

/**
 * An [OrientationEventListener] that will, once enabled, automatically update a given
 * [deviceOrientation] (in degrees) whenever a new Orientation event is published.
 */
class DeviceOrientationListener internal constructor(
    context: Context,
    private val deviceOrientation: MutableIntState,
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {

        // Skipping unknown readings, such as a flat device, keeps the last orientation.
        if (orientation == ORIENTATION_UNKNOWN) return

        // Snaps to the nearest quarter turn, mirrored: 90 becomes 270, 350 becomes 0.
        val newOrientation = when (orientation) {
            in 45..134 -> 270
            in 135..224 -> 180
            in 225..314 -> 90
            else -> 0
        }

        deviceOrientation.intValue = newOrientation
    }
}
