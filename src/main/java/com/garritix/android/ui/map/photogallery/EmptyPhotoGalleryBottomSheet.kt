/*
 * Previews the photo gallery bottom sheet in edit mode with no photos, in light and dark themes,
 * with every emitted event ignored.
 */
package com.garritix.android.ui.map.photogallery

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.garritix.ui.theme.LandIdTheme

@PreviewLightDark
@Composable
fun EmptyPhotoGalleryBottomSheet() {
    LandIdTheme {
        PhotoGalleryBottomSheet(
            photos = listOf(),
            photoLimit = 50,
            emitEvent = { },
            mode = PhotoGalleryMode.EDIT,
        )
    }
}
