/*
 * Sort direction for the dashboard; opposite() returns the other direction.
 */
package com.garritix.android.model.dashboard

enum class DashboardSortOrderType {
    ASCENDING, DESCENDING;

    fun opposite() = if (this == ASCENDING) DESCENDING else ASCENDING
}
