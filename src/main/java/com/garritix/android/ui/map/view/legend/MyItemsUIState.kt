/*
 * Immutable state for the legend view, updated through copy(). A no-argument MyItemsUIState() is
 * not loading and has empty lists.
 */
package com.garritix.android.ui.map.view.legend

import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.Tool

data class MyItemsUIState(
    val isLoading: Boolean = false,
    val legends: List<MapLegendItem> = emptyList(),
    val mapGeoJson: List<ToolInstanceWithGeometry> = emptyList(),
    val mapIdText: String = "",
    val tools: List<Tool> = emptyList()
)
