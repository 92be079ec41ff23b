/*
 * Names the three gallery modes; PhotoGalleryUIState starts in EDIT.
 */
package com.garritix.android.ui.map.photogallery

enum class PhotoGalleryMode {
    EDIT,
    SELECT_FROM_GALLERY,
    SELECT_FROM_PHOTO_POINT

}
