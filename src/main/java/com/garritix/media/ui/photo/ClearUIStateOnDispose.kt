/*
 * Is returned from a DisposableEffect so that leaving composition calls the view model's
 * clearUIState.
 */
package com.garritix.media.ui.photo

import androidx.compose.runtime.DisposableEffectResult

class ClearUIStateOnDispose(private val viewModel: CapturePhotoViewModel): DisposableEffectResult {
    override fun dispose() {
        viewModel.clearUIState()
    }
}
