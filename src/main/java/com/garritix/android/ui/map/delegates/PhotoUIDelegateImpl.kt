/*
 * Tracks one gallery fragment and at most one loading dialog, both shown through the fragment
 * manager given in setup. The gallery clears its own field when it closes. The loader's cancel
 * action stops the upload through the PhotoVMDelegate, dismisses the loader and then calls the
 * caller's lambda. On destroy the loader is dismissed, the viewer is closed and all references are
 * dropped.
 */
package com.garritix.android.ui.map.delegates

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.garritix.android.R
import com.garritix.android.helper.add
import com.garritix.android.ui.components.dialog.LoadingDialog
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.android.ui.map.view.photo.gallery.PhotoGalleryFragment

class PhotoUIDelegateImpl : PhotoUIDelegate,
    LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var fragmentManager: FragmentManager? = null

    private var photosLoader: LoadingDialog? = null
    private var photoViewerFragment: PhotoGalleryFragment? = null
    private var photoVMDelegate: PhotoVMDelegate? = null

    override fun setupPhotoUIDelegate(
        photoVMDelegate: PhotoVMDelegate,
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager
    ) {
        this.photoVMDelegate = photoVMDelegate
        this.lifecycleOwner = lifecycleOwner
        this.fragmentManager = fragmentManager
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            // Runs before photoVMDelegate is nulled, because dismissPhotoLoader uses it to clear
            // the uploading event.
            dismissPhotoLoader()
            closePhotoViewer()
            lifecycleOwner = null
            this.fragmentManager = null
            this.photoVMDelegate = null
        }
    }

    /**
     * Returns true when a viewer was open and has now been closed, and null when none was open.
     */
    override fun closePhotoViewerFragment(): Boolean? = photoViewerFragment?.let {
        closePhotoViewer()
        true
    }

    override fun showPhotoViewerFragment(
        photos: List<MapPhotoItem>,
        selectedPhoto: MapPhotoItem?,
        photoGalleryFragmentContainerView: Int
    ) {
        photoViewerFragment = PhotoGalleryFragment(photos, selectedPhoto).apply {
            // The fragment clears this field when it closes, so a later closePhotoViewerFragment
            // returns null instead of closing it twice.
            onFragmentClosed = { this@PhotoUIDelegateImpl.photoViewerFragment = null }
        }
        // Uses the helper add extension on FragmentManager; nothing is added if setup was not
        // called.
        fragmentManager?.add(photoGalleryFragmentContainerView, photoViewerFragment!!)
    }

    /**
     * Closes the photo viewer fragment.
     */
    private fun closePhotoViewer() = photoViewerFragment?.closeFragment().also {
        // The field is cleared even when there was no fragment. The result of closeFragment
        // becomes the return value.
        photoViewerFragment = null
    }

    override fun dismissPhotoLoader() {
        // Resets photosUpload to null before dismissing, so its observers stop seeing the last
        // upload result.
        photoVMDelegate?.clearPhotosUploadingEvent()
        photosLoader?.dismiss()
        photosLoader = null
    }

    override fun showUploadPhotosOverlay(cancelPhotosActionOutside: () -> Unit) {
        // A second call while a loader is showing does nothing. dismissPhotoLoader resets the
        // field, so the next call can open a new loader.
        if (photosLoader == null) {
            photosLoader =
                LoadingDialog.createLoadingOverlayDialog(R.string.uploading_photos) {
                    // Cancels the upload and dismisses the loader first, then runs the caller's
                    // lambda.
                    cancelPhotosUploading()
                    cancelPhotosActionOutside()
                }
            fragmentManager?.let { photosLoader?.show(it, "LoadingDialog") }
        }
    }

    private fun cancelPhotosUploading() {
        photoVMDelegate?.cancelPhotosUpload()
        dismissPhotoLoader()
    }
}
