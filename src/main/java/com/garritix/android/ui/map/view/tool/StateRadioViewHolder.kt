/*
 * Binds a State to a row showing its name and a radio button. The radio itself ignores touches, so
 * a tap on the row toggles it, writes the result into the item and notifies the listener.
 */
package com.garritix.android.ui.map.view.tool

import android.view.View

import com.garritix.android.databinding.ViewStateRadioBinding
import com.garritix.android.ui.common.BindingViewHolder

class StateRadioViewHolder(view: View, private val listener: StateClickListener) : BindingViewHolder<State>(view) {
    override fun bind(item: State) {
        val binding = ViewStateRadioBinding.bind(itemView)
        binding.itemText.text = item.name
        binding.itemRadio.isChecked = item.isSelected
        binding.itemRadio.isClickable = false
        binding.itemRadio.isFocusable = false
        binding.root.setOnClickListener {
            // The item is updated before the listener runs, so the listener sees the new
            // isSelected value.
            binding.itemRadio.isChecked = !binding.itemRadio.isChecked
            item.isSelected = binding.itemRadio.isChecked
            listener.onStateClicked(item)
        }
    }
}
