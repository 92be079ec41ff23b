package com.garritix.ui.composables.bottomsheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import com.garritix.ui.composables.bottomsheet.custom.BottomSheetScaffoldState
import com.garritix.ui.composables.bottomsheet.custom.BottomSheetState
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import kotlin.math.roundToInt

/**
 * State class for managing the bottom sheet's internal state and measurements.
 */
class BaseBottomSheetState(
    val sheetState: BottomSheetState<SheetValue>,
    val scaffoldState: BottomSheetScaffoldState<SheetValue>,
    initialConfig: BaseBottomSheetConfig,
    density: Density,
) {
    val topMarginPx = with(density) { initialConfig.topMargin.toPx() }
    val partialHeightPx = with(density) { initialConfig.partiallyExpandedHeightInDp.toPx() }
    /**
     * This is zero when the handle is hidden, so offset maths subtract nothing for it.
     */
    val dragHandleHeightPx = if (initialConfig.shouldShowDragHandle)
        with(density) { BottomSheetConstants.DRAG_HANDLE_HEIGHT.toPx() }
    else 0F

    /**
     * This stays zero until updateContainerHeight is called, so derived heights and offsets mean
     * nothing before then.
     */
    var containerHeight by mutableIntStateOf(0)
        internal set

    var footerHeight by mutableIntStateOf(
        with(density) { BottomSheetConstants.DEFAULT_BUTTON_HEIGHT_WITH_PADDING.toPx().roundToInt() }
    )
        internal set

    var isBottomSheetDisplayed by mutableStateOf(false)
        internal set

    val currentValue: SheetValue
        get() = sheetState.currentValue

    /**
     * requireOffset throws IllegalStateException while no offset is known, so 0 is reported then.
     */
    val offset: Float
        get() = try { sheetState.requireOffset() } catch (_: IllegalStateException) { 0F }

    /**
     * The back-press order is Expanded, PartiallyExpanded, Collapsed, Hidden, skipping disabled
     * steps; Collapsed and Hidden both go to Hidden.
     */
    fun getNextState(from: SheetValue, config: BaseBottomSheetConfig): SheetValue = when (from) {
        SheetValue.Expanded -> when {
            !config.shouldSkipPartiallyExpanded -> SheetValue.PartiallyExpanded
            !config.shouldSkipCollapsed -> SheetValue.Collapsed
            else -> SheetValue.Hidden
        }

        SheetValue.PartiallyExpanded -> when {
            // skipCollapsedOnBackPress sends PartiallyExpanded straight to Hidden even when
            // Collapsed is enabled.
            config.skipCollapsedOnBackPress || config.shouldSkipCollapsed -> SheetValue.Hidden
            else -> SheetValue.Collapsed
        }

        else -> SheetValue.Hidden
    }

    suspend fun animateTo(target: SheetValue) {
        sheetState.animateTo(target)
    }

    // Methods to update height values
    fun updateContainerHeight(height: Int) {
        containerHeight = height
    }

    fun updateFooterHeight(height: Int) {
        footerHeight = height
    }
}
