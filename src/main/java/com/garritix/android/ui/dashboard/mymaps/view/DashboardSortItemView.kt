/*
 * A recycler view holder draws one sort row from a DashboardSortItem and reports taps on that row
 * through onClick. Each bind sets the label from the sort's name resource and checks the radio
 * button when the item is selected. It also switches between the highlighted and plain themes and
 * sets a fixed icon for the sort type.
 */
package com.garritix.android.ui.dashboard.mymaps.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garritix.android.R
import com.garritix.android.databinding.ViewDashboardSortItemBinding
import com.garritix.android.helper.setDrawables
import com.garritix.android.helper.setStyleWithResId
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.ui.common.BindingViewHolder

class DashboardSortItemView(
    val view: View,
    val onClick: (DashboardSortItem) -> Unit
) : BindingViewHolder<DashboardSortItem>(view) {

    override fun bind(item: DashboardSortItem) {
        // The binding is rebuilt from the held view on each bind call instead of being stored.
        val binding = ViewDashboardSortItemBinding.bind(view)

        binding.apply {
            // The listener is replaced on every bind, so a recycled holder always reports the item
            // it currently shows.
            root.setOnClickListener {
                onClick.invoke(item)
            }

            text.text = view.context.getString(item.sort.nameRes)

            radioButton.isChecked = item.selected

            if (item.selected) {
                setSelectedTheme(root, text)
            } else {
                // Both branches set the background and the text style, so a recycled row that was
                // highlighted before loses its highlight.
                setUnselectedTheme(root, text)
            }

            setupDrawable(
                item = item,
                binding = this
            )
        }
    }

    private fun setUnselectedTheme(container: RelativeLayout, text: TextView) {
        container.background = null
        text.setStyleWithResId(R.style.Text_Paragraph_Regular)
    }

    private fun setSelectedTheme(container: RelativeLayout, text: TextView) {
        container.background =
            ContextCompat.getDrawable(container.context, R.drawable.bg_rounded_gray_background)
        // The tint is applied to the drawable just assigned, giving a tinted rounded highlight
        // behind the selected row.
        container.background.setTint(
            ContextCompat.getColor(container.context, R.color.links_300_10)
        )
        text.setStyleWithResId(R.style.Text_Paragraph_Regular_Bold)
    }

    private fun setupDrawable(
        item: DashboardSortItem,
        binding: ViewDashboardSortItemBinding
    ) = with(binding) {
        // This when is used as a value and covers every sort type, so adding a new type will not
        // compile until it gets an icon here.
        val drawableRes = when (item.sort) {
            DashboardSortType.NAME -> R.drawable.ic_text_label
            DashboardSortType.UPDATE -> R.drawable.ic_calendar_bold
        }
        text.setDrawables(drawableRes, paddingInDp = PADDING_START_DRAWABLE)
    }

    companion object {
        /**
         * Gap before the icon, passed to setDrawables as paddingInDp.
         */
        private const val PADDING_START_DRAWABLE = 8f
    }
}
