/*
 * Binds a photo thumbnail into a list row. It sets the bitmap or loads the URL with Glide while a
 * progress bar tracks the load, shows or hides a delete button, and draws a selection outline.
 * Taps on the image mark the item selected before calling onClick. Taps on delete report the
 * adapter position.
 */
package com.garritix.android.ui.map.view.photo

import android.graphics.drawable.LayerDrawable
import android.view.View
import com.bumptech.glide.Glide
import com.garritix.android.R
import com.garritix.android.databinding.ViewPhotoPointItemBinding
import com.garritix.android.helper.gone
import com.garritix.android.helper.visible
import com.garritix.android.ui.common.BindingViewHolder
import com.garritix.android.ui.common.ProgressRequestListener
import com.garritix.android.ui.common.ProgressRequestListenerImpl

class PhotoPointItem(
    view: View,
    private val onClick: (MapPhotoItem) -> Unit,
    private val showDelete: Boolean = false,
    private val onOptionClicked: (Int) -> Unit = {}
) : BindingViewHolder<MapPhotoItem>(view), ProgressRequestListener by ProgressRequestListenerImpl() {
    override fun bind(item: MapPhotoItem) {
        val binding = ViewPhotoPointItemBinding.bind(itemView)
        if (showDelete) {
            binding.buttonDeletePhoto.visible()
        } else {
            binding.buttonDeletePhoto.gone()
        }
        // When both a bitmap and a URL are present, the URL load runs afterwards, and its result
        // or the error thumbnail takes over the image view.
        if (item.bitmap != null) {
            binding.imageView.setImageBitmap(item.bitmap)
            binding.photoProgressBar.progressBar.gone()
        }
        if (item.imageUrl != null) {
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .listener(
                    createProgressRequestListener(binding.photoProgressBar.progressBar)
                )
                .error(R.drawable.error_thumbnail)
                .into(binding.imageView)
        }
        binding.imageView.clipToOutline = true
        val drawable = binding.root.background as LayerDrawable
        // Alpha 255 shows the outline layer of the row background at full opacity for a selected
        // item, and 0 hides it.
        drawable.findDrawableByLayerId(R.id.outline_layer).alpha = if (item.isSelected) {
            255
        } else {
            0
        }
        binding.imageView.setOnClickListener {
            item.isSelected = true
            onClick.invoke(item)
        }
        binding.buttonDeletePhoto.setOnClickListener {
            onOptionClicked(bindingAdapterPosition)
        }
    }
}
