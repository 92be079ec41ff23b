/*
 * Defines the closed set of actions a photo gallery can report, so a receiver can handle them with
 * an exhaustive when. Most cases carry the photo item, flag or mode they concern; the data objects
 * carry nothing.
 */
package com.garritix.android.ui.map.photogallery

import com.garritix.android.ui.map.view.photo.MapPhotoItem

sealed class PhotoGalleryEvent {
    data object None : PhotoGalleryEvent()
    data class OnImageClicked(val mapPhotoItem: MapPhotoItem) : PhotoGalleryEvent()
    data class OnDragAndDropEvent(val isDragging: Boolean) : PhotoGalleryEvent()
    /**
     * The screen coordinates are Doubles that give where on screen the photo was dropped.
     */
    data class OnDropPhoto(
        val mapPhotoItem: MapPhotoItem,
        val screenX: Double,
        val screenY: Double
    ) : PhotoGalleryEvent()

    data object OnImportClicked : PhotoGalleryEvent()
    data object OnHidden : PhotoGalleryEvent()
    data class OnClearSelection(val shouldHideGallery: Boolean): PhotoGalleryEvent()
    data class OnModeChange(val mode: PhotoGalleryMode): PhotoGalleryEvent()
    data object OnAddToPointClicked: PhotoGalleryEvent()
    data object OnCreatePointClicked: PhotoGalleryEvent()
    data class OnOptionsClicked(val mapPhotoItem: MapPhotoItem): PhotoGalleryEvent()

}
