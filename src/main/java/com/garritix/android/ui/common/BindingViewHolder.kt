package com.garritix.android.ui.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Abstract base class for RecyclerView ViewHolders that use view binding.
 *
 * @param T The type of item that this ViewHolder will bind.
 */
abstract class BindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds the given item to the ViewHolder.
     *
     * @param item The item to bind.
     */
    abstract fun bind(item: T)
}
