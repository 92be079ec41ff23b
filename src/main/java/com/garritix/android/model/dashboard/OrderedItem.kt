/*
 * Supplies the name and update time that DashboardSortType sorts on; the type defaults to map.
 */
package com.garritix.android.model.dashboard

import org.threeten.bp.ZonedDateTime

interface OrderedItem {
    fun fetchName(): String?
    fun fetchUpdatedAt(): ZonedDateTime?
    fun fetchType(): DashboardItemType = DashboardItemType.MAP
}
