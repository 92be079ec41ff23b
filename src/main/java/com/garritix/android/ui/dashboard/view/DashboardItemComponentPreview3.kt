/*
 * Previews a map dashboard item with fixed sample data and allowDisable set to true, the one
 * argument that separates it from the plain map preview.
 */
package com.garritix.android.ui.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.ui.model.DashboardItemUIModel
import org.threeten.bp.ZonedDateTime

@Preview(name = "Map Item  Edit Mode")
@Composable
private fun DashboardItemComponentPreview3() {
    // Both click callbacks are empty lambdas, so taps in the preview trigger nothing.
    DashboardItemComponent(
        item = DashboardItemUIModel(
            id = 1,
            type = DashboardItemType.MAP,
            name = "Map Name",
            updatedAt = ZonedDateTime.parse(
                "2021-07-02T15:26:35.000Z"
            )
        ),
        allowDisable = true,
        onClick = {},
        onMoreOptionsClick = {}
    )
}
