/*
 * Shows the photo gallery bottom sheet while the view model's gallery state is visible, feeding it
 * that state's photos, mode and hide flag and sending the sheet's events back to the view model
 * through one handler.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.ui.map.photogallery.PhotoGalleryBottomSheet

internal class PhotoGalleryContent(private val fragment: EditMapFragment) {

    @Composable
    fun Content() {
        val stateHolder = fragment.viewModel.photoGalleryBottomSheetState.collectAsStateWithLifecycle()
        val state by stateHolder
        if (state.isVisible) {
            val event = state.uiEvent
            // Keyed on the event, so the effect restarts only when uiEvent changes; the State
            // holder is passed instead of its value so the handler reads the latest state when it
            // runs.
            LaunchedEffect(event) {
                handlePhotoGalleryUiState(fragment, stateHolder)
            }
            val onEvent = remember(fragment.viewModel) {
                PhotoGalleryEventHandler(fragment.viewModel)
            }
            PhotoGalleryBottomSheet(
                photos = state.photos,
                photoLimit = fragment.viewModel.getPhotoUploadLimit(),
                emitEvent = onEvent,
                action = state.onBackPressed,
                mode = state.mode,
                forceHidden = state.shouldHide
            )
        }
    }
}
