/*
 * Renders a map dashboard item in the Compose preview with fixed sample data and no-op click
 * handlers, so the row can be checked without a running screen.
 */
package com.garritix.android.ui.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.ui.model.DashboardItemUIModel
import org.threeten.bp.ZonedDateTime

@Preview(name = "Map Item")
@Composable
private fun DashboardItemComponentPreview1() {
    // The timestamp string ends in a Z offset, so ZonedDateTime.parse returns a UTC time for
    // updatedAt.
    DashboardItemComponent(
        item = DashboardItemUIModel(
            id = 1,
            type = DashboardItemType.MAP,
            name = "Map Name",
            updatedAt = ZonedDateTime.parse("2021-07-02T15:26:35.000Z")
        ),
        allowDisable = false,
        onClick = {},
        onMoreOptionsClick = {}
    )
}
