/*
 * Lists the actions a photo-capture bottom sheet reports through one callback; only the
 * added-photos and photo-options events carry data.
 */
package com.garritix.media.ui.photo

import android.net.Uri

sealed class CapturePhotoBottomSheetContentEvent {
    data object OnDoneClicked : CapturePhotoBottomSheetContentEvent()
    data object OnTakePhoto : CapturePhotoBottomSheetContentEvent()
    data object OnCancelClicked : CapturePhotoBottomSheetContentEvent()
    data class OnPhotosAdded(val uris: List<Uri>) : CapturePhotoBottomSheetContentEvent()
    /**
     * index is the photo's position in the list that CapturePhotoItemContent was built with.
     */
    data class OnPhotoOptionsClicked(val index: Int) : CapturePhotoBottomSheetContentEvent()
}
