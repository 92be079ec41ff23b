/*
 * Is returned from a DisposableEffect so that leaving composition disables the orientation
 * listener, stopping further orientation updates.
 */
package com.garritix.media.ui.photo

import androidx.compose.runtime.DisposableEffectResult

class DisposeOrientationListener(
    private val listener: DeviceOrientationListener
) : DisposableEffectResult {
    override fun dispose() {
        listener.disable()
    }
}
