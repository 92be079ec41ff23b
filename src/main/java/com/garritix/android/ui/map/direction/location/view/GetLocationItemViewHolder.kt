/*
 * Binds a GetLocationItem to its row view, showing the icon and name and passing the item's value
 * to the click callback.
 */
package com.garritix.android.ui.map.direction.location.view

import android.view.View
import androidx.core.content.ContextCompat
import com.garritix.android.databinding.ViewGetLocationItemBinding
import com.garritix.android.ui.common.BindingViewHolder

class GetLocationItemViewHolder<T>(
    view: View,
    private val onClick: (T) -> Unit
) : BindingViewHolder<GetLocationItem<T>>(view) {

    override fun bind(item: GetLocationItem<T>) {
        // The binding is created again from itemView on every bind instead of being cached.
        with(ViewGetLocationItemBinding.bind(itemView)) {
            root.setOnClickListener { onClick(item.value) }
            image.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.icon))
            content.setText(item.name)
        }
    }
}
