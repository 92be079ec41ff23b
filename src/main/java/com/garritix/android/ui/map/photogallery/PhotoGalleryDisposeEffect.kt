/*
 * When its effect leaves composition, it emits a switch back to EDIT mode and then a
 * clear-selection event, in that order.
 */
package com.garritix.android.ui.map.photogallery

import androidx.compose.runtime.DisposableEffectResult

class PhotoGalleryDisposeEffect(private val emitEvent: (PhotoGalleryEvent) -> Unit) : DisposableEffectResult {
    override fun dispose() {
        emitEvent(PhotoGalleryEvent.OnModeChange(PhotoGalleryMode.EDIT))
        emitEvent(PhotoGalleryEvent.OnClearSelection(true))
    }
}
