/*
 * Draws one photo grid cell by index. It looks the item up in the list it was given, adds
 * placement animation through the grid item scope, and maps the gallery mode onto the thumbnail's
 * settings. Taps, option clicks and drag starts each become a PhotoGalleryEvent passed to
 * emitEvent.
 */
package com.garritix.android.ui.map.photogallery

import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garritix.android.helper.utils.DurationConstants
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.media.ui.photo.PhotoThumbnail
import com.garritix.media.ui.photo.PhotoThumbnailConfig
import com.garritix.media.ui.photo.PhotoThumbnailType
import com.garritix.ui.R

class PhotoGalleryItemContent(
    private val items: List<MapPhotoItem>,
    private val mode: PhotoGalleryMode,
    private val emitEvent: (PhotoGalleryEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index is outside items, so the grid's item count
        // must match this list.
        val item = items[index]
        // animateItem is a member of LazyGridItemScope, so the scope passed in is needed to build
        // this modifier; the tween length is the duration's millisecond part.
        val mod = with(scope) {
            Modifier
                .animateItem(
                    placementSpec = tween(DurationConstants.DEFAULT_DURATION_TIME.toMillisPart())
                )
        }
        // In EDIT mode, selection is forced off and the thumbnail is a CREATE type with
        // drag-and-drop. Any other mode shows the item's own selection as a VIEW type.
        PhotoThumbnail(
            modifier = mod,
            config = PhotoThumbnailConfig(
                photoURL = item.imageUrl,
                photoBitmap = item.bitmap,
                photoLocalPath = item.localPath,
                iconResId = R.drawable.ic_close_rounded,
                selectIconResId = R.drawable.ic_check_circle,
                isSelected = if (mode == PhotoGalleryMode.EDIT) false else item.isSelected,
                type = if (mode == PhotoGalleryMode.EDIT) PhotoThumbnailType.CREATE else PhotoThumbnailType.VIEW,
                isDragAndDropEnabled = (mode == PhotoGalleryMode.EDIT)
            ),
            onImageClicked = { emitEvent(PhotoGalleryEvent.OnImageClicked(item)) },
            onActionClick = { emitEvent(PhotoGalleryEvent.OnOptionsClicked(item)) },
            onDragAndDropStarted = { emitEvent(PhotoGalleryEvent.OnDragAndDropEvent(true)) },
        )
    }
}
