/*
 * Adapts a list of items to a RecyclerView that uses a single row layout. Each row view is
 * inflated from that layout resource and wrapped in a holder by the factory, and each holder is
 * bound to the item at its position.
 */
package com.garritix.android.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SingleItemAdapter<T, VH:BindingViewHolder<T>>(
    val context: Context,
    val layout: Int,
    val factory: (view: View) -> VH,
    ) : RecyclerView.Adapter<VH>() {

    var items: List<T> = listOf()
        set(value) {
            field = value
            // Every assignment rebinds all rows, with no diff between the old and new lists.
            this.notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the view itself, while the parent
        // still supplies the layout params.
        return LayoutInflater.from(context).inflate(layout, parent, false).run {
            factory.invoke(this)
        }
    }

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        viewHolder.bind(items[position])
    }
}
