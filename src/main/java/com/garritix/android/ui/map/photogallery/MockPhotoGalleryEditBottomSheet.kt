/*
 * Previews the photo gallery bottom sheet in edit mode, in light and dark themes, with mock photo
 * items wrapped as MapPhotoItem entries.
 */
package com.garritix.android.ui.map.photogallery

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.garritix.android.ui.dashboard.homemap.pin.mockPhotoItems
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.ui.theme.LandIdTheme

@PreviewLightDark
@Composable
fun MockPhotoGalleryEditBottomSheet() {
    LandIdTheme {
        // Read inside the theme block because mockPhotoItems needs a Context to build its images.
        val context = LocalContext.current
        // Uses each item's list position as its index, so the first mock item gets index 0.
        val photos = mockPhotoItems(context).mapIndexed { index, it ->
            MapPhotoItem(
                index = index,
                imageUrl = it.imageUrl,
                bitmap = it.image,
            ).apply {
                // Indices 0, 1 and 2 pass the check, so exactly the first three photos start
                // selected when the list holds at least three.
                isSelected = index < 3 // Mock 3 selected photos
            }
        }

        PhotoGalleryBottomSheet(
            photos = photos,
            photoLimit = 50,
            emitEvent = { },
            mode = PhotoGalleryMode.EDIT,
        )
    }
}
