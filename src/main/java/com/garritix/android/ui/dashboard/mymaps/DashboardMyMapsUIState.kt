/*
 * Immutable dashboard screen state: the sample maps load result and its visibility, the delete
 * dialog's shown flag paired with its target item, and the current dialog type.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.model.map.SampleMap
import com.garritix.android.repository.core.Resource

data class DashboardMyMapsUIState(
    val sampleMapsResource: Resource<List<SampleMap>>? = null,
    val showSampleMaps: Boolean = false,
    val showDeleteDashboardItemEntityDialog: Pair<Boolean, DashboardItemWithOfflineAndSyncInfo?> = Pair(false, null),
    val dialogType: DashboardMyMapsDialogType? = null
)
