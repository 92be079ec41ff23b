/*
 * Groups bottom sheet settings into one immutable value. The settings cover which states to skip,
 * the starting and target SheetValue, drag and outside-click behaviour, colours, heights, top
 * margin, elevation, corner shape and scaffold padding.
 */
package com.garritix.ui.composables.bottomsheet.models

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garritix.ui.composables.bottomsheet.BottomSheetConstants

/**
 * By default the sheet starts Hidden and targets PartiallyExpanded, with dragging and the drag
 * handle enabled and closing on outside click turned off. Elevation comes from Material3 defaults,
 * and callers can override single fields through copy().
 */
data class BaseBottomSheetConfig(
    val shouldSkipPartiallyExpanded: Boolean = false,
    val shouldSkipCollapsed: Boolean = false,
    val skipCollapsedOnBackPress: Boolean = false,
    val initialState: SheetValue = SheetValue.Hidden,
    val targetState: SheetValue = SheetValue.PartiallyExpanded,
    val dragEnabled: Boolean = true,
    val backgroundColor: Color = Color.White,
    val scrimColor: Color? = null,
    val shouldShowDragHandle: Boolean = true,
    val closeOnClickOutside: Boolean = false,
    val partiallyExpandedHeightInDp: Dp = BottomSheetConstants.DEFAULT_PARTIALLY_EXPANDED_HEIGHT,
    val collapsedHeightInDp: Dp = BottomSheetConstants.DEFAULT_COLLAPSED_HEIGHT,
    val topMargin: Dp = 0.dp,
    val elevation: Dp = BottomSheetDefaults.Elevation,
    val shapeConfig: SheetShapeConfig = SheetShapeConfig(cornerSize = BottomSheetConstants.DEFAULT_CORNER_RADIUS),
    val scaffoldPadding: Dp = BottomSheetConstants.DEFAULT_SCAFFOLD_PADDING,
)
