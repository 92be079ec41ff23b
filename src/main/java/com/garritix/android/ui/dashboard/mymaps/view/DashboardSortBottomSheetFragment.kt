/*
 * A bottom sheet lists one selectable row per DashboardSortType and can also show a
 * downloaded-only checkbox. The host must set showFilters, isCachedChecked, sortType, sortOrder
 * and the callbacks before the sheet is built, because onBottomSheetCreated reads them once. A row
 * tap works out the next sort order, passes the sort and order to onClick, and dismisses. Checkbox
 * changes go to onCheckedChanged as they happen and do not close the sheet.
 */
package com.garritix.android.ui.dashboard.mymaps.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritix.android.R
import com.garritix.android.databinding.FragmentDashboardSortBottomSheetBinding
import com.garritix.android.helper.visible
import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType
import com.garritix.android.ui.common.SingleItemAdapter
import com.garritix.android.ui.components.dialog.BaseBottomSheetFragment

class DashboardSortBottomSheetFragment : BaseBottomSheetFragment() {
    private val binding: FragmentDashboardSortBottomSheetBinding by lazy {
        FragmentDashboardSortBottomSheetBinding.inflate(layoutInflater)
    }

    /**
     * This is null when the fragment has no context at creation time; the recycler view then gets
     * no adapter and no rows are set.
     */
    private val itemAdapter: SingleItemAdapter<DashboardSortItem, DashboardSortItemView>? by lazy {
        context?.let {
            SingleItemAdapter(it, R.layout.view_dashboard_sort_item, ::createHolder)
        }
    }
    var showFilters: Boolean = false
    var onClick: ((DashboardSortType, DashboardSortOrderType) -> Unit)? = null
    var onCheckedChanged: ((Boolean) -> Unit)? = null
    var isCachedChecked: Boolean = false
    var sortType: DashboardSortType = DashboardSortType.NAME
    var sortOrder: DashboardSortOrderType = DashboardSortOrderType.ASCENDING

    override fun inflateContent() {
        baseBinding.bottomSheetContent.apply {
            addView(binding.root)
        }
    }

    override fun onBottomSheetCreated() {
        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = itemAdapter
                setHasFixedSize(true)
            }

            // Every row carries the current sortOrder, but only the row equal to sortType is
            // marked selected.
            itemAdapter?.items = DashboardSortType.values().map { sort ->
                DashboardSortItem(sort = sort, order = sortOrder, selected = sort == sortType)
            }

            // When showFilters is false, the filter views are left as the layout defines them and
            // no checkbox listener is attached.
            if (showFilters) {
                filtersText.visible()
                cachedFilterContainer.visible()
                separator.visible()
                // The checked state is set before the listener is attached, so restoring
                // isCachedChecked does not fire onCheckedChanged.
                binding.downloadedCheckbox.isChecked = isCachedChecked
                binding.downloadedCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    onCheckedChanged?.invoke(isChecked)
                }
            }
        }
    }

    private fun createHolder(view: View): DashboardSortItemView {
        return DashboardSortItemView(view) {
            // Re-selecting the current sort flips its order; a new sort starts with its default order
            val newOrder = when (it.sort) {
                // For example, with sortType NAME and ASCENDING, tapping NAME sends
                // sortOrder.opposite(), while tapping UPDATE sends DESCENDING. With sortType
                // UPDATE, tapping NAME sends ASCENDING.
                sortType -> sortOrder.opposite()
                DashboardSortType.NAME -> DashboardSortOrderType.ASCENDING
                else -> DashboardSortOrderType.DESCENDING
            }
            onClick?.invoke(it.sort, newOrder)
            dismiss()
        }
    }
}
