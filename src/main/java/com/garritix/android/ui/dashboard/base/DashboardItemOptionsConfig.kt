/*
 * Holds the immutable state for a dashboard item's options menu: either a personal map entry or a
 * shared one, plus flags for maps, email sharing and offline saving.
 */
package com.garritix.android.ui.dashboard.base

import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo
import com.garritix.android.model.dashboard.SharedMapItem

/**
 * isSharedMap defaults to whether sharedMapItem is non-null, so passing only sharedMapItem marks
 * the config as shared, while an explicit argument overrides it.
 */
data class DashboardItemOptionsConfig(
    val isVisible: Boolean = false,
    val myMapsItem: DashboardItemWithOfflineAndSyncInfo? = null,
    val sharedMapItem: SharedMapItem? = null,
    val hasMaps: Boolean = false,
    val isSharedByEmail: Boolean = false,
    val isSavedForOffline: Boolean = false,
    val isSharedMap: Boolean = sharedMapItem != null
)
