/*
 * Shows one photo full size above a horizontal strip of all photos for a map feature. The photo
 * list and the initially chosen item come in through the constructor. onViewCreated loads that
 * item into the main viewer, then builds the strip and marks the selected thumbnail. Tapping a
 * thumbnail moves the isSelected flag and reloads the main viewer. Tapping the main image opens it
 * in a separate viewer. Closing clears every flag and then notifies onFragmentClosed.
 */
package com.garritix.android.ui.map.view.photo.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garritix.android.R
import com.garritix.android.databinding.FragmentMapPhotosViewerBinding
import com.garritix.android.helper.addNavigationBarPadding
import com.garritix.android.helper.compatActivity
import com.garritix.android.helper.remove
import com.garritix.android.ui.common.SingleItemAdapter
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.android.ui.map.view.photo.PhotoPointItem
import com.garritix.android.ui.map.view.photo.viewer.PhotoViewerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoGalleryFragment(
    private val photos: List<MapPhotoItem>,
    private val selectedPhoto: MapPhotoItem?,
) : Hilt_PhotoGalleryFragment() {

    /**
     * Index in photos of the thumbnail flagged as selected. It stays 0 unless there are several
     * photos and an initial selection, and thumbnail taps update it.
     */
    private var lastSelectedPhotoIndex = 0
    val binding: FragmentMapPhotosViewerBinding? by FragmentViewBindingDelegateNullable(
        FragmentMapPhotosViewerBinding::class.java,
        this
    )

    /**
     * Invoked from closeFragment before the fragment is removed, after all selection flags have
     * already been cleared.
     */
    var onFragmentClosed: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = FragmentMapPhotosViewerBinding.inflate(inflater, container, false).root
        root.addNavigationBarPadding()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadDisplayedPhoto(selectedPhoto)
        setupPhotosRecyclerView()
        binding?.doneButton?.setOnClickListener { closeFragment() }
    }

    /**
     * Close the photo gallery and reset the selected photo
     */
    fun closeFragment() {
        // Clear the selection state of every photo.
        photos.forEach {
            it.isSelected = false
        }
        onFragmentClosed?.invoke()
        parentFragmentManager.remove(this)
    }

    /**
     * Set up the horizontal photos recycler view
     */
    private fun setupPhotosRecyclerView() {
        val recyclerView = binding?.recyclerView ?: return
        if (hasMultiplePhotosAndSelectedPhoto()) {
            // The selection flag lives on the shared item objects, so it is set here before the
            // adapter binds them.
            lastSelectedPhotoIndex = photos.indexOf(selectedPhoto)
            photos[lastSelectedPhotoIndex].isSelected = true
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            // A zero change duration makes the notifyItemChanged calls for selection swaps redraw
            // at once, without a cross-fade.
            itemAnimator?.changeDuration = 0

            adapter = SingleItemAdapter(context, R.layout.view_photo_point_item, ::createPhotoViewHolder).apply {
                items = photos
            }

            setHasFixedSize(true)
            if (hasMultiplePhotosAndSelectedPhoto()) {
                scrollToPosition(lastSelectedPhotoIndex)
            }
        }
    }

    /**
     * Loads the image into the [PhotoGalleryFragment] main viewer.
     */
    private fun loadDisplayedPhoto(selectedImage: MapPhotoItem?) {
        val photoViewerImageView = binding?.photoViewerImageView ?: return
        // A remote URL takes priority, and local items fall back to their decoded bitmap. An item
        // with neither, or no selection at all, shows the missing-image drawable.
        if (selectedImage?.imageUrl != null) {
            Glide.with(requireContext())
                .load(selectedImage.imageUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(photoViewerImageView)
        } else if (selectedImage?.bitmap != null) {
            photoViewerImageView.setImageBitmap(selectedImage.bitmap)
        } else {
            photoViewerImageView.setImageResource(R.drawable.ic_missing)
        }

        photoViewerImageView.setOnClickListener {
            val photoViewerFragment = PhotoViewerFragment()
            // Hands over the drawable currently shown, so the viewer receives whatever is
            // displayed, including the placeholder.
            photoViewerFragment.image = photoViewerImageView.drawable?.toBitmap()
            compatActivity?.supportFragmentManager?.let {
                photoViewerFragment.show(it, "PhotoViewerFragment")
            }
        }
    }

    /**
     * True if there is multiple photos and a selected photo, otherwise false.
     */
    private fun hasMultiplePhotosAndSelectedPhoto() =
        photos.size > 1 && selectedPhoto != null

    internal fun createPhotoViewHolder(view: View): PhotoPointItem {
        // On a tap, the old flag is cleared and both rows are refreshed only when a different
        // thumbnail was chosen; the main viewer reloads either way. Example: moving from index 0
        // to 2 notifies rows 0 and 2 and stores 2.
        return PhotoPointItem(view, onClick = { selectedImage ->
            val lastSelectedIndex = photos.indexOf(selectedImage)
            if (lastSelectedIndex != lastSelectedPhotoIndex) {
                photos[lastSelectedPhotoIndex].isSelected = false
                binding?.recyclerView?.adapter?.let { adapter ->
                    adapter.notifyItemChanged(lastSelectedPhotoIndex)
                    adapter.notifyItemChanged(lastSelectedIndex)
                }
                lastSelectedPhotoIndex = lastSelectedIndex
            }
            loadDisplayedPhoto(selectedImage)
        })
    }
}
