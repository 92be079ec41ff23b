/*
 * Lets the edit map view model act as a function of PhotoGalleryEvent, forwarding each event
 * unchanged to handlePhotoGalleryEvent.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.ui.map.photogallery.PhotoGalleryEvent

class PhotoGalleryEventHandler(
    private val viewModel: EditMapViewModel
) : (PhotoGalleryEvent) -> Unit {
    override fun invoke(photoGalleryEvent: PhotoGalleryEvent) {
        viewModel.handlePhotoGalleryEvent(photoGalleryEvent)
    }
}
