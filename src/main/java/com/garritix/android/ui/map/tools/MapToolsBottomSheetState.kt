/*
 * Holds the map tools sheet's visibility, listed tools and back action, hidden and empty by
 * default.
 */
package com.garritix.android.ui.map.tools

import com.garritix.ui.composables.bottomsheet.models.BackAction

data class MapToolsBottomSheetState(
    val isVisible: Boolean = false,
    val mapTools: List<MapToolBottomSheetItem> = listOf(),
    val onBackPressed: BackAction = BackAction()
)
