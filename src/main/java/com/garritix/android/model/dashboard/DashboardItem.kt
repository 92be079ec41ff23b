/*
 * Holds one dashboard entry, either a map or a folder, whose child counts, sync flag and offline
 * details are set after construction. It takes part in sorting through OrderedItem and converts
 * into a UI model for display.
 */
package com.garritix.android.model.dashboard

import com.garritix.android.ui.model.DashboardItemUIModel
import org.threeten.bp.ZonedDateTime

data class DashboardItem(
    val id: Int,
    val type: DashboardItemType,
    var name: String?,
    val parentDashboardItem: Int? = null,
    val toolboxSlug: String? = null,
    val slug: String? = null,
    val state: String? = null,
    val county: String? = null,
    var createdAt: ZonedDateTime? = null,
    var updatedAt: ZonedDateTime? = null,
    val creatorId: Long? = null,
    var teamId: Long? = null
) : OrderedItem {
    var mapCount: Int = 0
    var folderCount: Int = 0
    var isOutOfSync: Boolean = false
    var offlineInfo: MapOfflineInfo? = null
    /**
     * True when there is at least one map or folder beneath the item; counts of zero or below mean
     * no children.
     */
    val hasChildren: Boolean
        get() = mapCount > 0 || folderCount > 0

    override fun fetchName(): String? = name

    override fun fetchUpdatedAt(): ZonedDateTime? = updatedAt

    /**
     * Copies only the display fields, so parent, slugs, location, creator and team are left out of
     * the UI model.
     */
    fun toUIModel() = DashboardItemUIModel(
        id = id,
        type = type,
        name = name,
        createdAt = createdAt,
        updatedAt = updatedAt,
        mapCount = mapCount,
        folderCount = folderCount,
        isOutOfSync = isOutOfSync,
        offlineInfo = offlineInfo
    )
}
