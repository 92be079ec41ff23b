/*
 * Acts on the one-shot UI event held in the photo gallery sheet state, sending image clicks,
 * import, drag and drop and option clicks to the fragment or view model. After each handled event
 * it posts PhotoGalleryEvent.None back to the view model so the same event is not acted on twice.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.runtime.State
import com.garritix.android.ui.map.photogallery.PhotoGalleryBottomSheetState
import com.garritix.android.ui.map.photogallery.PhotoGalleryEvent

suspend fun handlePhotoGalleryUiState(
    fragment: EditMapFragment,
    uiState: State<PhotoGalleryBottomSheetState>
) {
    when (val uiEvent = uiState.value.uiEvent) {
        null -> { /* Intentional no-op */ }
        is PhotoGalleryEvent.OnImageClicked -> {
            fragment.handlePhotoClickFromGallery(uiState.value, uiEvent)
            fragment.viewModel.handlePhotoGalleryEvent(PhotoGalleryEvent.None)
        }
        PhotoGalleryEvent.OnImportClicked -> {
            // Photo capture with the "gallery" source starts only inside the callback given to
            // askTakePhoto. None is posted right away, without waiting for that callback.
            fragment.askTakePhoto {
                fragment.launchTakePhoto("gallery")
            }
            fragment.viewModel.handlePhotoGalleryEvent(PhotoGalleryEvent.None)
        }
        is PhotoGalleryEvent.OnDragAndDropEvent -> {
            fragment.handlePhotoDragAndDropFromGallery(uiEvent)
            fragment.viewModel.handlePhotoGalleryEvent(PhotoGalleryEvent.None)
        }
        is PhotoGalleryEvent.OnOptionsClicked -> {
            // Nothing is deleted here. Deletion happens only if the dialog later invokes onDelete
            // for this item.
            fragment.viewModel.updateDialogType(
                EditMapDialogType.DeleteGalleryImageDialog(
                    onDelete = {
                        fragment.viewModel.onDeleteImageGalleryPhoto(uiEvent.mapPhotoItem)
                    }
                )
            )
            fragment.viewModel.handlePhotoGalleryEvent(PhotoGalleryEvent.None)
        }
        else -> { /* no-op */ }
    }
}
