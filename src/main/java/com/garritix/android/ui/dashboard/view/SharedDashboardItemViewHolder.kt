/*
 * Renders a SharedMapItem as a dashboard row in a RecyclerView through Compose, reusing
 * DashboardItemComponent. bind builds the UI model from the item and the current user's email,
 * which may be null. It then passes the offline flag and click lambdas tied to that item.
 * setContent replaces the previous composition, so recycled holders never keep stale content.
 */
package com.garritix.android.ui.dashboard.view

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.ui.theme.LandIdTheme

class SharedDashboardItemViewHolder(
    val composeView: ComposeView,
    val onClick: (SharedMapItem) -> Unit,
    val onMoreOptionsClick: (SharedMapItem) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    fun bind(item: SharedMapItem, offlineDisplay: Boolean, userEmail: String?) {
        composeView.setContent {
            LandIdTheme {
                // userEmail goes straight to toUIModel, so that method alone decides how a null
                // email affects the model.
                val model = item.toUIModel(userEmail)

                // Keyed on this and item, so each click lambda is rebuilt only when a different
                // item is bound.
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
