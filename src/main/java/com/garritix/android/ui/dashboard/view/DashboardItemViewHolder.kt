/*
 * Shows one dashboard entry in a RecyclerView row by hosting Compose content in the holder's
 * ComposeView. The adapter supplies both click callbacks at construction and calls bind for each
 * position. bind maps the item to a UI model and passes it to DashboardItemComponent, along with
 * the offline flag and click lambdas tied to that item.
 */
package com.garritix.android.ui.dashboard.view

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.ui.theme.LandIdTheme

class DashboardItemViewHolder(
    val composeView: ComposeView,
    val onClick: (DashboardItemWithOfflineAndSyncInfo) -> Unit,
    private val onMoreOptionsClick: (DashboardItemWithOfflineAndSyncInfo) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    fun bind(item: DashboardItemWithOfflineAndSyncInfo, offlineDisplay: Boolean) {
        // setContent replaces whatever an earlier bind composed, so a recycled holder shows only
        // the newly bound item.
        composeView.setContent {
            LandIdTheme {
                val model = item.toUIModel()

                // Keyed on this and item, so the lambda is rebuilt only when the bound item
                // changes and recomposition otherwise reuses the same instance.
                val onClickAction = remember(this, item) {
                    { onClick(item) }
                }
                val onMoreOptionsAction = remember(this, item) {
                    { onMoreOptionsClick(item) }
                }

                DashboardItemComponent(
                    item = model,
                    allowDisable = offlineDisplay,
                    onClick = onClickAction,
                    onMoreOptionsClick = onMoreOptionsAction,
                )
            }
        }
    }
}
