package com.garritix.android.ui.map.photogallery

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.garritix.android.ui.dashboard.homemap.pin.mockPhotoItems
import com.garritix.android.ui.map.view.photo.MapPhotoItem

@DayNightPreviews
@Composable
fun MockPhotoGalleryEditBottomSheet() {
    DefaultMapRightTheme {
        val context = LocalContext.current
        // Index is the position in the mock list, so the preselected photos are always the first
        // three.
        val photos = mockPhotoItems(context).mapIndexed { index, it ->
            MapPhotoItem(
                index = index,
                previewUrl = it.imageUrl,
                previewBitmap = it.image,
            ).apply {
                isSelected = index < 3 // Mock 3 selected photos
            }
        }

        // Three selected photos against a limit of 50 preview a partial selection in EDIT mode.
        PhotoGalleryBottomSheet(
            photos = photos,
            maxPhotoSelectionLimit = 50,
            onPhotoSelectionChange = { },
            roomName = null,
            mode = PhotoGalleryMode.EDIT,
        )
    }
}
