/*
 * Binds one map layer option into an item view, covering its label, selection styling, thumbnail
 * and, in offline mode, whether it can be picked. bind reads a MapLayerInfo and does the following
 * in turn: sets the label text and colour, shows or hides the outline layer, loads the thumbnail
 * through Glide while showing a progress indicator, and applies the label text appearance.
 * savedLayers and isOfflineMode are fixed for the holder by its constructor. Progress callbacks
 * for the image request come by delegation to ProgressRequestListenerImpl.
 */
package com.garritix.android.ui.map.view.layer

import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garritix.android.R
import com.garritix.android.databinding.ViewMapLayerOverlayItemBinding
import com.garritix.android.helper.gone
import com.garritix.android.helper.visible
import com.garritix.android.ui.common.BindingViewHolder
import com.garritix.android.ui.common.ProgressRequestListener
import com.garritix.android.ui.common.ProgressRequestListenerImpl

class MapLayerInfoItemViewHolder(
    view: View,
    private val savedLayers: List<String>,
    private val isOfflineMode: Boolean,
    private val onClick: (MapLayerInfo) -> Unit
) : BindingViewHolder<MapLayerInfo>(view),
    ProgressRequestListener by ProgressRequestListenerImpl()
{

    override fun bind(item: MapLayerInfo) {
        val binding = ViewMapLayerOverlayItemBinding.bind(itemView)
        binding.labelText.text = item.name

        // The listener captures this bind's item. It reapplies the label style for that item's
        // selected value, then hands the item to onClick.
        itemView.setOnClickListener {
            setLayerVisibleLayout(item, binding)
            onClick.invoke(item)
        }

        // setOnClickListener makes the view clickable, so this block must come after it to turn
        // clicking off for unsaved layers. Outside offline mode, clickability and alpha are not
        // touched here.
        if (isOfflineMode) {
            if (isItemSaved(item)) {
                itemView.isClickable = true
                setOpacity(1.0f)
                binding.savedLogo.visible()
            } else {
                itemView.isClickable = false
                setOpacity(0.5f)
                binding.savedLogo.gone()
            }
        }

        val labelTextColor = when (item.selected) {
            true -> R.color.gray_scale_700
            false -> R.color.gray_scale_300
        }
        binding.labelText.setTextColor(
            ContextCompat.getColor(itemView.context, labelTextColor)
        )

        // A selected item shows the outline layer fully opaque (255); otherwise it is hidden (0).
        val layerVisibility = if (item.selected) 255 else 0
        // The imageContainer background must be a LayerDrawable with an outline_layer layer, or
        // this cast and lookup fail.
        val gradient = (binding.imageContainer.background as LayerDrawable)
        gradient.findDrawableByLayerId(R.id.outline_layer).alpha = layerVisibility

        loadImageView(
            progressBar = binding.progressBar.progressBar,
            imageView = binding.image,
            icon = item.icon,
            url = item.url
        )

        setLayerVisibleLayout(item, binding)
    }

    private fun loadImageView(
        progressBar: CircularProgressIndicator,
        imageView: ImageView,
        @DrawableRes icon: Int? = null,
        url: String? = null
    ) {
        // url takes precedence. If both url and icon are set, the url is loaded.
        val source = url ?: icon
        imageView.clipToOutline = true
        progressBar.indicatorSize = itemView.resources
            .getDimensionPixelSize(R.dimen.dimen_28)
        progressBar.trackThickness = itemView.resources
            .getDimensionPixelSize(R.dimen.dimen_2)
        progressBar.visible()

        val imageLoader = Glide.with(imageView.context)
            .load(source)
            .listener(createProgressRequestListener(progressBar))
            .error(R.drawable.error_thumbnail)

        // This is true whenever url is non-null, and also when both url and icon are null. Only
        // remote or null sources get the AUTOMATIC disk cache strategy.
        if (source == url) {
            imageLoader.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        }
        imageLoader.into(imageView)
    }

    /**
     * A layer counts as saved if either its key or its display name appears in savedLayers.
     */
    private fun isItemSaved(item: MapLayerInfo): Boolean {
        return savedLayers.contains(item.key) || savedLayers.contains(item.name)
    }

    private fun setOpacity(value: Float) {
        itemView.alpha = value
    }

    private fun setLayerVisibleLayout(
        item: MapLayerInfo,
        binding: ViewMapLayerOverlayItemBinding
    ) {
        // Selected layers get the bold small paragraph style; all others get the regular small
        // style.
        when (item.selected) {
            true ->
                binding.labelText.setTextAppearance(
                    itemView.context,
                    R.style.Text_Paragraph_Small_Bold
                )
            false ->
                binding.labelText.setTextAppearance(
                    itemView.context,
                    R.style.Text_Paragraph_Small
                )
        }
    }
}
