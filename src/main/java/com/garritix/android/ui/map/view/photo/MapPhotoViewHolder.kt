/*
 * Shows one photo in a slideshow item. It loads the URL with Glide and full disk caching, or else
 * shows the in-memory bitmap, and passes clicks to an optional callback.
 */
package com.garritix.android.ui.map.view.photo

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garritix.android.R
import com.garritix.android.ui.common.BindingViewHolder

class MapPhotoViewHolder(
    val view: View,
    private val onClick: ((MapPhotoItem) -> Unit)? = null
) : BindingViewHolder<MapPhotoItem>(view) {
    override fun bind(item: MapPhotoItem) {
        val imageView = view.findViewById<ImageView>(R.id.photoSlideShowImageView) ?: return
        if (item.imageUrl != null) {
            Glide.with(itemView)
                .load(item.imageUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(imageView)
        } else {
            // Clears any pending Glide load first, so a request from an earlier item that reused
            // this holder cannot later overwrite the bitmap.
            Glide.with(itemView).clear(imageView)
            imageView.setImageBitmap(item.bitmap)
        }
        itemView.setOnClickListener {
            onClick?.invoke(item)
        }
    }
}
