package com.garritix.android.ui.map.photogallery

import androidx.compose.runtime.Composable

@DayNightPreviews
@Composable
fun EmptyPhotoGalleryBottomSheet() {
    DefaultMapRightTheme {
        // An empty photo list previews the gallery with nothing to show or select.
        PhotoGalleryBottomSheet(
            photos = listOf(),
            maxPhotoSelectionLimit = 50,
            onPhotoSelectionChange = { },
            roomName = null,
            mode = PhotoGalleryMode.EDIT,
        )
    }
}
