/*
 * Immutable state for a bottom sheet, with a default for every field, so an empty constructor
 * gives a hidden sheet with no tool or photos.
 */
package com.garritix.android.ui.map.feature.draw

import com.garritix.android.model.tool.core.Tool
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.ui.composables.bottomsheet.models.BackAction

/**
 * Update it with copy(), so the fields you leave out keep their values.
 */
data class DrawToolInstanceBottomSheetState(
    val isVisible: Boolean = false,
    val onBackPressed: BackAction = BackAction(),
    val isOfflineAreaSelectionEnabled: Boolean = false,
    val tool: Tool? = null,
    val photosMap: Map<String, List<String>>? = null,
    val defaultPointLocation: LandIdPoint? = null,
    val isFromPhotoGallery: Boolean = false
)
