/*
 * Feeds paged dashboard entries into a RecyclerView. Entries that carry a dashboardItem become
 * Compose-backed item rows, and all other entries become the sample-maps banner. getItemViewType
 * picks the view type from the enum ordinals, and onBindViewHolder uses that type to cast the
 * holder. Every item bind shares the offlineDisplay flag, which changeToOfflineMode sets before it
 * rebinds the map rows.
 */
package com.garritix.android.ui.dashboard.mymaps

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.ui.dashboard.view.DashboardItemViewHolder
import com.garritix.android.ui.dashboard.view.ExploreSampleMapsViewHolder

class DashboardMyMapsPagedAdapter(
    val context: Context,
    private val onContentClick: (DashboardItemWithOfflineAndSyncInfo) -> Unit,
    private val onOptionsClick: (DashboardItemWithOfflineAndSyncInfo) -> Unit
) : PagingDataAdapter<DashboardPagingItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * The ordinals double as view-type ids: ITEM is 0 and BANNER is 1. onBindViewHolder compares
     * against these as literals, so the constants must stay in this order.
     */
    enum class DashboardListItemType {
        ITEM, BANNER
    }

    private var offlineDisplay: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(context).run {
            if (viewType == DashboardListItemType.ITEM.ordinal) {
                DashboardItemViewHolder(ComposeView(parent.context), onContentClick, onOptionsClick)
            } else {
                ExploreSampleMapsViewHolder(ComposeView(parent.context))
            }
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int): Unit = getItem(position).run {
        val type = getItemViewType(position)
        if (type == 0) {
            this?.dashboardItem?.let {
                (viewHolder as? DashboardItemViewHolder)
                    ?.bind(item = it, offlineDisplay = offlineDisplay)
            }
        } else if (type == 1) {
            (viewHolder as? ExploreSampleMapsViewHolder)?.bind()
        }

    }

    override fun getItemViewType(position: Int): Int = getItem(position).run {
        // A null entry, such as an unloaded paging placeholder, also yields BANNER, because the
        // safe call gives null.
        if (this?.dashboardItem == null) DashboardListItemType.BANNER.ordinal else DashboardListItemType.ITEM.ordinal
    }

    fun changeToOfflineMode(status: Boolean) {
        offlineDisplay = status
        val size = itemCount
        (0 until size).forEach { i ->
            val item = getItem(i)
            if (item?.dashboardItem?.type == DashboardItemType.MAP) {
                // Only MAP rows are rebound. The non-null Unit payload marks a partial change, so
                // the existing holder is reused for the rebind.
                notifyItemChanged(i, Unit)
            }
        }
    }

    fun find(mapId: Int, onItemFound: (DashboardItemWithOfflineAndSyncInfo) -> Unit) {
        // Only what the snapshot currently holds is searched, and unloaded placeholders are null,
        // so a map that has not loaded is not found and the callback is never called. A match
        // means the id equaled the non-null mapId, so dashboardItem is non-null and the !! cannot
        // throw.
        snapshot()
            .find { it?.dashboardItem?.id == mapId }
            ?.run { onItemFound(dashboardItem!!) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DashboardPagingItem>() {
            // Entries without a dashboardItem compare as null == null, so any two banners count as
            // the same item.
            override fun areItemsTheSame(
                oldItem: DashboardPagingItem,
                newItem: DashboardPagingItem
            ): Boolean = oldItem.dashboardItem?.id == newItem.dashboardItem?.id

            override fun areContentsTheSame(
                oldItem: DashboardPagingItem,
                newItem: DashboardPagingItem
            ): Boolean {
                // Only these fields decide whether a row is rebound. A change to any other field
                // of the item leaves the row as it was drawn.
                return oldItem.dashboardItem?.offlineInfo == newItem.dashboardItem?.offlineInfo
                        && oldItem.dashboardItem?.createdAt == newItem.dashboardItem?.createdAt
                        && oldItem.dashboardItem?.updatedAt == newItem.dashboardItem?.updatedAt
                        && oldItem.dashboardItem?.mapCount == newItem.dashboardItem?.mapCount
                        && oldItem.dashboardItem?.folderCount == newItem.dashboardItem?.folderCount
                        && oldItem.dashboardItem?.isOutOfSync == newItem.dashboardItem?.isOutOfSync
                        && oldItem.dashboardItem?.isUploading == newItem.dashboardItem?.isUploading
                        && oldItem.dashboardItem?.hasConflict == newItem.dashboardItem?.hasConflict
            }
        }
    }
}
