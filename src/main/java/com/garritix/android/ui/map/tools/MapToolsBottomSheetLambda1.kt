package com.garritix.android.ui.map.tools

import androidx.compose.runtime.Composable
import com.garritix.ui.composables.bottomsheet.models.BackAction

// Sample content showing the bottom sheet with a fixed set of tools and no-op callbacks
internal val mapToolsBottomSheetSample: @Composable () -> Unit = {
    MapToolsBottomSheet(
        mapTools = listOf(
            MapToolBottomSheetItem.MEASURE_LINE,
            MapToolBottomSheetItem.MEASURE_AREA,
            MapToolBottomSheetItem.START_A_TRACK,
            MapToolBottomSheetItem.CENTER_MAP
        ),
        onMapToolsBottomSheetItemClicked = {},
        onDismiss = {},
        onBackPressed = BackAction()
    )
}
