/*
 * Events from the add-feature sheet: a tool was chosen, a filter was chosen, or the sheet was
 * hidden; the first two carry the chosen item.
 */
package com.garritix.android.ui.map.view.draw

import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.tool.core.Tool

sealed class AddFeatureBottomSheetUIEvent {
    data class OnToolSelected(val tool: Tool) : AddFeatureBottomSheetUIEvent()
    data class OnFilterSelected(val filterEntity: FilterEntity) : AddFeatureBottomSheetUIEvent()
    data object OnHidden : AddFeatureBottomSheetUIEvent()
}
