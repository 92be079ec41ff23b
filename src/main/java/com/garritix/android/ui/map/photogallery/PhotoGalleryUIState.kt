/*
 * Holds the gallery's current mode as an immutable value, defaulting to EDIT.
 */
package com.garritix.android.ui.map.photogallery

data class PhotoGalleryUIState (val mode: PhotoGalleryMode = PhotoGalleryMode.EDIT)
