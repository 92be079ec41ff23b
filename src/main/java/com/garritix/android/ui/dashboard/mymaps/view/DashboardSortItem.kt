/*
 * This holds the immutable state of one sort row: its type, an optional order, and whether it is
 * selected.
 */
package com.garritix.android.ui.dashboard.mymaps.view

import com.garritix.android.model.dashboard.DashboardSortOrderType
import com.garritix.android.model.dashboard.DashboardSortType

data class DashboardSortItem(
    val sort: DashboardSortType,
    val order: DashboardSortOrderType? = null,
    val selected: Boolean
)
