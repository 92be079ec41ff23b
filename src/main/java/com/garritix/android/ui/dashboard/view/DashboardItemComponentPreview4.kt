/*
 * Previews a map dashboard item that carries a MapOfflineInfo alongside the base map fields, with
 * allowDisable true, so the component can be inspected with offline data present.
 */
package com.garritix.android.ui.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.model.dashboard.MapOfflineInfo
import com.garritix.android.ui.model.DashboardItemUIModel
import org.threeten.bp.ZonedDateTime

@Preview(name = "Map Item   Offline Available")
@Composable
private fun DashboardItemComponentPreview4() {
    // The sample offline info has savedForOffline true, a single empty layer name in
    // savedOfflineLayers, offlineData of 2500.0, an empty region location list and a blank slug.
    DashboardItemComponent(
        item = DashboardItemUIModel(
            id = 1,
            type = DashboardItemType.MAP,
            name = "Map Name",
            updatedAt = ZonedDateTime.parse("2021-07-02T15:26:35.000Z"),
            offlineInfo = MapOfflineInfo(
                slug = "",
                savedForOffline = true,
                savedOfflineLayers = arrayListOf(""),
                offlineData = 2500.0,
                offlineRegionLocation = arrayListOf()
            )
        ),
        allowDisable = true,
        onClick = {},
        onMoreOptionsClick = {}
    )
}
