/*
 * Binds paged SharedMapItem data into Compose-backed view holders, passing each item along with
 * the adapter-wide offline flag and the user's email. DiffUtil matches items by id and treats them
 * as changed only when offline info or update time differs, while changeToOfflineMode redraws
 * every row when the flag flips.
 */
package com.garritix.android.ui.dashboard.share

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.ui.dashboard.view.SharedDashboardItemViewHolder

class DashboardShareMapsPagedAdapter(
    val context: Context,
    private val onContentClick: (SharedMapItem) -> Unit,
    private val onContentMoreOptionsClick: (SharedMapItem) -> Unit,
    private val userEmail: String
) : PagingDataAdapter<SharedMapItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var offlineDisplay: Boolean = false

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<SharedMapItem>() {
                override fun areItemsTheSame(
                    oldItem: SharedMapItem,
                    newItem: SharedMapItem
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: SharedMapItem,
                    newItem: SharedMapItem
                ): Boolean {
                    // Other fields are not compared, so a change to only those fields does not
                    // rebind the row.
                    return oldItem.offlineInfo == newItem.offlineInfo &&
                            oldItem.updatedAt == newItem.updatedAt
                }
            }
    }

    fun changeToOfflineMode(status: Boolean) {
        if (offlineDisplay == status) return
        offlineDisplay = status
        // A non-null payload lets the default item animator reuse the same holder instead of
        // crossfading; onBindViewHolder ignores the payload and does a full bind with the new
        // flag.
        repeat(itemCount) {
            notifyItemChanged(it, Unit)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): SharedDashboardItemViewHolder {
        return SharedDashboardItemViewHolder(
            ComposeView(parent.context),
            onContentClick,
            onContentMoreOptionsClick
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped, leaving the holder's earlier content, and holders of any other
        // type are not bound.
        getItem(position)?.let { item -> (viewHolder as? SharedDashboardItemViewHolder)?.bind(item, offlineDisplay, userEmail) }
    }
}
