/*
 * Contract for photo UI on the map. Setup supplies the PhotoVMDelegate, lifecycle owner and
 * fragment manager; callers then open or close a gallery in a given container view and show or
 * dismiss an upload loader whose cancel runs a caller lambda.
 */
package com.garritix.android.ui.map.delegates

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.garritix.android.ui.map.view.photo.MapPhotoItem

interface PhotoUIDelegate {
    fun setupPhotoUIDelegate(
        photoVMDelegate: PhotoVMDelegate,
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager
    )

    fun closePhotoViewerFragment(): Boolean?
    fun showPhotoViewerFragment(
        photos: List<MapPhotoItem>,
        selectedPhoto: MapPhotoItem?,
        photoGalleryFragmentContainerView: Int
    )

    fun dismissPhotoLoader()
    fun showUploadPhotosOverlay(cancelPhotosActionOutside: () -> Unit)
}
