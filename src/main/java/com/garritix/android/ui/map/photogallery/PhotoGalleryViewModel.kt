/*
 * Keeps gallery UI state in a StateFlow that callers can read but only updateUIState changes.
 */
package com.garritix.android.ui.map.photogallery

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PhotoGalleryViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(PhotoGalleryUIState())
    val uiState: StateFlow<PhotoGalleryUIState> = _uiState.asStateFlow()

    fun updateUIState(mode: PhotoGalleryMode? = null) {
        _uiState.update {
            // A null mode keeps the current one, so calling with no argument changes nothing.
            it.copy(mode = mode ?: it.mode)
        }

    }
}
