/*
 * Previews a folder dashboard item, supplying folderCount 5 and mapCount 2 so any count text the
 * component builds from them has non-zero values to show.
 */
package com.garritix.android.ui.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.ui.model.DashboardItemUIModel
import org.threeten.bp.ZonedDateTime

@Preview(name = "Folder Item")
@Composable
private fun DashboardItemComponentPreview5() {
    // No offlineInfo is passed, so that argument keeps the model's default value.
    DashboardItemComponent(
        item = DashboardItemUIModel(
            id = 1,
            type = DashboardItemType.FOLDER,
            name = "Folder Name",
            updatedAt = ZonedDateTime.parse("2021-07-02T15:26:35.000Z"),
            folderCount = 5,
            mapCount = 2,
        ),
        allowDisable = false,
        onClick = {},
        onMoreOptionsClick = {}
    )
}
