package com.garritix.android.ui.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.ui.model.DashboardItemUIModel
import org.threeten.bp.ZonedDateTime

@Preview(name = "Folder Item")
@Composable
private fun DashboardItemComponentPreview5() {
    // Folder items carry folderCount and mapCount. The past-due and archived flags are set to
    // false explicitly, so this preview shows a plain folder.
    DashboardItemComponent(
        item = DashboardItemUIModel(
            itemId = 1,
            itemType = DashboardItemType.FOLDER,
            name = "Folder Name",
            lastUpdated = ZonedDateTime.parse("2021-07-02T15:26:35.000Z"),
            folderCount = 5,
            mapCount = 2,
            isAccessDatePastDue = false,
            isArchived = false
        ),
        isEditMode = false,
        onSelect = {},
        onMove = {}
    )
}
