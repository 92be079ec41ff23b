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
    // Combines a completed offline download with isAccessDatePastDue = true and a userName, so the
    // past-due state can be checked alongside offline info. Folder and map counts are zero here.
    DashboardItemComponent(
        item = DashboardItemUIModel(
            itemId = 1,
            itemType = DashboardItemType.MAP,
            name = "Map Name",
            lastUpdated = ZonedDateTime.parse("2021-07-02T15:26:35.000Z"),
            folderCount = 0,
            mapCount = 0,
            offlineInfo = MapOfflineInfo(
                regionDaoId = "",
                regionDownloadComplete = true,
                customTileProviders = arrayListOf(""),
                storageUsedForTiles = 2500.0,
                arrayListOf()
            ),
            userName = "John Doe",
            isAccessDatePastDue = true
        ),
        isEditMode = false,
        onSelect = {},
        onMove = {}
    )
}
