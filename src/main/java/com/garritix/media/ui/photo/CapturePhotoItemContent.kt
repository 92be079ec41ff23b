/*
 * Renders one thumbnail of a photo list, chosen by position, and turns taps on its close-icon
 * action into an options event for that position.
 */
package com.garritix.media.ui.photo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garritix.ui.R

internal class CapturePhotoItemContent(
    private val photos: List<CapturePhotoItem>,
    private val onEvent: (CapturePhotoBottomSheetContentEvent) -> Unit
) {
    @Composable
    operator fun invoke(index: Int) {
        PhotoThumbnail(
            config = PhotoThumbnailConfig(
                type = PhotoThumbnailType.CREATE,
                iconResId = R.drawable.ic_close_rounded,
                photoURL = photos[index].imageUrl ?: "",
            ),
            onActionClick = remember(index, onEvent) {
                { _: String ->
                    onEvent(CapturePhotoBottomSheetContentEvent.OnPhotoOptionsClicked(index))
                }
            }
        )
    }
}
