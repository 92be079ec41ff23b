/*
 * Holds one row of a Room view that pairs each dashboard item with its map's offline columns and
 * local-change flags, and turns those nullable columns into UI values. Derived properties replace
 * missing columns with defaults, and toUIModel gathers them with the two child counts into a
 * DashboardItemUIModel. The counts are not part of the constructor, so they stay zero until set,
 * and hasChildren and toUIModel read whatever values they hold at call time.
 */
package com.garritix.android.db.model

import androidx.room.DatabaseView
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.model.dashboard.OrderedItem
import com.garritix.android.ui.model.DashboardItemUIModel
import org.threeten.bp.ZonedDateTime

/**
 * Room view joining dashboard items with their map's offline data and local sync state.
 *
 * Maps to a Room database query existing as a View instead of a database table.
 **/
@DatabaseView(
    viewName = "dashboardItemsWithOfflineAndSyncInfo",
    value = com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo.Companion.DASHBOARD_ITEM_VIEW_QUERY
)
data class DashboardItemWithOfflineAndSyncInfo(
    val id: Int,
    val type: DashboardItemType,
    val name: String?,
    val parentDashboardItem: Int?,
    val toolboxSlug: String?,
    val slug: String?,
    val state: String?,
    val county: String?,
    val createdAt: ZonedDateTime?,
    val updatedAt: ZonedDateTime?,
    val creatorId: Long?,
    val teamId: Long?,
    val lastUpdateOnline: Boolean?,
    val savedForOffline: Boolean?,
    val savedOfflineLayers: String?,
    val offlineData: String?,
    val offlineRegionLocation: String?,
    val isUploading: Boolean,
    val hasConflict: Boolean,
) : OrderedItem {
    /**
     * Defaults to zero, so hasChildren and toUIModel report no children until these are assigned.
     */
    var mapCount: Int = 0
    var folderCount: Int = 0

    val offlineInfo: MapOfflineInfo
        get() = MapOfflineInfo(
            slug = slug?: "",
            savedForOffline = savedForOffline ?: false,
            savedOfflineLayers = savedOfflineLayers?.split(",")?.toCollection(ArrayList()) ?: arrayListOf(),
            offlineData = offlineData?.toDouble() ?: 0.0,
            offlineRegionLocation = arrayListOf(),
        )

    val hasChildren: Boolean
        get() = mapCount > 0 || folderCount > 0

    /**
     * A null column, as for non-map rows where the join finds no Map, counts as in sync; only an
     * explicit false marks the item out of sync.
     */
    val isOutOfSync : Boolean
        get() = !(lastUpdateOnline ?: true)

    /**
     * Maps a [com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo] to a [com.garritix.android.ui.model.DashboardItemUIModel]
     */
    fun toUIModel() = DashboardItemUIModel(
        id,
        type,
        name,
        createdAt,
        updatedAt,
        mapCount,
        folderCount,
        offlineInfo,
        isOutOfSync = isOutOfSync,
        isUploading = isUploading,
        hasConflict = hasConflict
    )

    override fun fetchName(): String? = this.name

    override fun fetchUpdatedAt(): ZonedDateTime? = this.updatedAt

    override fun fetchType(): DashboardItemType = this.type

    companion object {
        /**
         * The LEFT JOINs keep every dashboard item, so map columns are null unless the item's type
         * is 'MAP' with a matching Map row, and local-change columns are null unless
         * MapLocalChanges holds that map id; rowid ordering keeps table insertion order.
         */
        const val DASHBOARD_ITEM_VIEW_QUERY = """
      SELECT
          di.*,
          m.lastUpdateOnline,
          m.savedForOffline,
          m.savedOfflineLayers,
          m.offlineData,
          m.offlineRegionLocation,
          mlc.isUploading,
          mlc.hasConflict
      FROM
          DashboardItem di
      LEFT JOIN
          Map m ON di.id = m.id AND di.type = 'MAP'
      LEFT JOIN
          MapLocalChanges mlc ON m.id = mlc.mapId
      ORDER BY
          di.rowid
    """
    }
}
