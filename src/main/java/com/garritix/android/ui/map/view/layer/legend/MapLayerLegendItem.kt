/*
 * Binds one legend row by resolving the label's string resource through the item view's context
 * and setting the color resource as the swatch's background.
 */
package com.garritix.android.ui.map.view.layer.legend

import android.view.View
import com.garritix.android.databinding.ViewMapLayerLegendItemBinding
import com.garritix.android.ui.common.BindingViewHolder

class MapLayerLegendItem(view: View) : BindingViewHolder<MapLayerLegendInfo>(view) {

    override fun bind(item: MapLayerLegendInfo) {
        // A new binding is created from itemView on every bind call instead of being cached.
        with(ViewMapLayerLegendItemBinding.bind(itemView)) {
            labelText.text = this@MapLayerLegendItem.itemView.context.getString(item.name)
            image.setBackgroundResource(item.color)
        }
    }

}
