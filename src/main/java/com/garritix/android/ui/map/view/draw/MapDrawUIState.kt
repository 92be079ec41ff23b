/*
 * Holds the immutable UI state of the map drawing screen; the defaults give no filters, no
 * selection, no tool groups and both locks off.
 */
package com.garritix.android.ui.map.view.draw

import com.garritix.android.model.filter.FilterEntity

/**
 * Every property has a default, so callers such as the preview pass only the fields they set.
 */
data class MapDrawUIState(
    val filterEntities: List<FilterEntity> = emptyList(),
    val selectedFilterEntity: FilterEntity? = null,
    val showFiltersDialog: Boolean? = null,
    val showUpgradeToProBottomSheet: ShowUpgradeToPro = ShowUpgradeToPro.None,
    val showUpgradeToProDialog: Boolean = false,
    val isPanoramicLocked: Boolean = false,
    val isVideoLocked: Boolean = false,
    val toolFilterData: List<ToolFilterData> = emptyList()
)
