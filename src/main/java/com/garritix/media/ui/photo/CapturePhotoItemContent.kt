package com.garritix.media.ui.photo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garritix.ui.R

/**
 * Each call reads photos[index], so an index outside the list throws.
 */
internal class CapturePhotoItemContent(
    private val photos: List<CapturePhotoItem>,
    private val onEvent: (CapturePhotoBottomSheetContentEvent) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // A null imageUrl is passed as an empty string; the options callback is remembered per
        // index and onEvent.
        PhotoThumbnail(
            config = PhotoThumbnailConfig(
                type = PhotoThumbnailType.CREATE,
                closeIconResId = R.drawable.ic_close_rounded,
                imageUrl = photos[index].imageUrl ?: "",
            ),
            onOptionsClicked = remember(index, onEvent) {
                {
                    onEvent(CapturePhotoBottomSheetContentEvent.OnPhotoOptionsClicked(index))
                }
            }
        )
    }
}
