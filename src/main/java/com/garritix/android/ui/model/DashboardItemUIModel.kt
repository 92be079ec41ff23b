/*
 * Display data for one dashboard entry: a type, an id and name that may be null, timestamps, map
 * and folder counts, offline info, owner, and menu, sync, upload and conflict flags.
 */
package com.garritix.android.ui.model

import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.model.dashboard.MapOfflineInfo
import org.threeten.bp.ZonedDateTime

data class DashboardItemUIModel(
    val id: Int?,
    val type: DashboardItemType,
    val name: String?,
    val createdAt: ZonedDateTime? = null,
    val updatedAt: ZonedDateTime? = null,
    val mapCount: Int = 0,
    val folderCount: Int = 0,
    val offlineInfo: MapOfflineInfo? = null,
    val owner: String? = null,
    val shouldShowMoreOption: Boolean = true,
    val isOutOfSync: Boolean = false,
    val isUploading: Boolean = false,
    val hasConflict: Boolean = false
)
