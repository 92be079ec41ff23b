/*
 * Previews the dashboard item component for a map with the same sample id, name, timestamp and
 * false allowDisable flag as the plain map preview; only the preview label differs.
 */
package com.garritix.android.ui.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.ui.model.DashboardItemUIModel
import org.threeten.bp.ZonedDateTime

@Preview(name = "Map Item   Archived")
@Composable
private fun DashboardItemComponentPreview2() {
    // Both click callbacks are empty lambdas, so taps in the preview do nothing.
    DashboardItemComponent(
        item = DashboardItemUIModel(
            id = 1,
            type = DashboardItemType.MAP,
            name = "Map Name",
            updatedAt = ZonedDateTime.parse("2021-07-02T15:26:35.000Z"),
        ),
        allowDisable = false,
        onClick = {},
        onMoreOptionsClick = {}
    )
}
