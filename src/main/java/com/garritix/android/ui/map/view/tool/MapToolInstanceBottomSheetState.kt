/*
 * Describes the tool-instance bottom sheet's visibility and contents; by default the sheet is
 * hidden and has no feature, tool or geometry.
 */
package com.garritix.android.ui.map.view.tool

import com.mapbox.geojson.Feature
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.ui.composables.bottomsheet.models.BackAction

data class MapToolInstanceBottomSheetState(
    val isVisible: Boolean = false,
    val feature: Feature? = null,
    val tool: Tool? = null,
    val geometryEntity: GeometryEntity? = null,
    val onBackPressed: BackAction = BackAction()
)
