package com.garritix.android.ui.map.view.tool

import com.mapbox.geojson.Feature
import com.garritix.android.model.tool.core.Tool
import com.garritix.ui.composables.bottomsheet.models.BackAction

/**
 * Defaults describe a hidden sheet with no tool or feature selected.
 */
data class MapToolEditBottomSheetState(
    val isVisible: Boolean = false,
    val tool: Tool? = null,
    val feature: Feature? = null,
    // call to handle onBackPressed when the bottom sheet is showing
    val onBackPressed: BackAction = BackAction()
)
