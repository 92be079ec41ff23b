package com.garritix.android.ui.map.edit

import kotlinx.coroutines.delay

/**
 * Updates the map camera after a short delay
 */
internal suspend fun EditMapViewModel.delayedCameraUpdate() {
    delay(500L) // Wait 500 ms before updating the camera
    // Not reached if the coroutine is cancelled during the wait, because delay throws.
    updateMapCamera()
}
