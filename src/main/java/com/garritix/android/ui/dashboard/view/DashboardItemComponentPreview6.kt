/*
 * Previews a map dashboard item that fills in the optional fields used across the other previews:
 * folder and map counts, saved offline info and an owner string, with allowDisable false.
 */
package com.garritix.android.ui.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.ui.model.DashboardItemUIModel
import org.threeten.bp.ZonedDateTime

@Preview(name = "Map Item    Past DUE")
@Composable
private fun DashboardItemComponentPreview6() {
    // The counts are set to zero here, unlike the folder preview, and the offline info reuses the
    // sample values from the offline-available preview.
    DashboardItemComponent(
        item = DashboardItemUIModel(
            id = 1,
            type = DashboardItemType.MAP,
            name = "Map Name",
            updatedAt = ZonedDateTime.parse("2021-07-02T15:26:35.000Z"),
            folderCount = 0,
            mapCount = 0,
            offlineInfo = MapOfflineInfo(
                slug = "",
                savedForOffline = true,
                savedOfflineLayers = arrayListOf(""),
                offlineData = 2500.0,
                offlineRegionLocation = arrayListOf()
            ),
            owner = "John Doe",
        ),
        allowDisable = false,
        onClick = {},
        onMoreOptionsClick = {}
    )
}
