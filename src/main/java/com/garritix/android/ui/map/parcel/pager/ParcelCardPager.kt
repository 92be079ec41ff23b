/*
 * Shows parcel data, actions and overlay categories in a bottom sheet whose states and heights
 * come from the caller. Every sheet callback and content interaction becomes a
 * ParcelCardPagerEvent, sent through the one emitter the caller passes in. State comes in only as
 * parameters: sliderTabsState, pagerState and the UI states. Drag updates go to
 * handleBottomSheetSlide, which turns them into an offset event and a padding flag.
 */
package com.garritix.android.ui.map.parcel.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garritix.android.ui.map.parcel.common.models.ParcelAction
import com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryUIState
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Holds no state of its own, so each recomposition rebuilds the config from the current
 * sliderTabsState and sheetHeight.
 */
@Composable
fun ParcelCardPager(
    sheetHeight: Dp,
    overlayCategoryUIState: OverlayCategoryUIState,
    parcelCardUIState: ParcelCardUIState,
    sliderTabsState: SliderTabsState,
    pagerState: PagerState,
    isUserExpiredOrFree: Boolean,
    isUserLoggedIn: Boolean,
    parcelData: ParcelData?,
    pointAddress: String?,
    parcelActions: List<ParcelAction>,
    onBackPressed: BackAction,
    emitParcelCardPagerEvent: (ParcelCardPagerEvent) -> Unit
) {
    // Collapsed, the sheet keeps a 72dp strip visible instead of hiding.
    val collapsedMinHeight: Dp = 72.dp
    // A zero top margin lets the fully expanded sheet reach the top edge.
    val expandedMaxTopPadding: Dp = 0.dp
    // The hidden and collapsed values come from sliderTabsState's initial and target sheet states.
    // No padding and no handle: partially expanded, the sheet's top rests at sheetHeight, under the background's tabs.
    val config = BaseBottomSheetConfig(
        false,
        false,
        true,
        initialState = sliderTabsState.initialBottomSheetState,
        // A card marked not visible (closing) heads for Hidden; shown again, its sheet heads back to the target.
        targetState = if (sliderTabsState.isParcelCardVisible) sliderTabsState.targetBottomSheetState
            else SheetValue.Hidden,
        scrimColor = Color.Transparent,
        partiallyExpandedHeightInDp = sheetHeight,
        collapsedHeightInDp = collapsedMinHeight,
        topMargin = expandedMaxTopPadding,
        shouldShowDragHandle = false,
        scaffoldPadding = 0.dp
    )
    // Each settle callback reports the sheet state it settled in, so the caller can keep
    // sliderTabsState in step with the sheet.
    val onHidden = { emitParcelCardPagerEvent(
        ParcelCardPagerEvent.OnBottomSheetStateChanged(SheetValue.Hidden)) }

    val onCollapsed = { emitParcelCardPagerEvent(
        ParcelCardPagerEvent.OnBottomSheetStateChanged(SheetValue.Collapsed)) }

    val onPartiallyExpanded = {emitParcelCardPagerEvent(
        ParcelCardPagerEvent.OnBottomSheetStateChanged(SheetValue.PartiallyExpanded)) }

    val onExpanded = { emitParcelCardPagerEvent(
        ParcelCardPagerEvent.OnBottomSheetStateChanged(SheetValue.Expanded)) }

    // Passes the three drag floats through in the same order: target, current, offset.
    val onSlide: (Float, Float, Float) -> Unit = { targetValue, currentValue, offset ->
        handleBottomSheetSlide(emitParcelCardPagerEvent, targetValue, currentValue, offset)
    }
    // The content lambda ignores its parameter. Overlay clicks drop their fourth argument and send
    // isEnabled as isSelected.
    BaseBottomSheet(
        config = config,
        action = onBackPressed,
        onHidden = onHidden,
        onCollapsed = onCollapsed,
        onPartiallyExpanded = onPartiallyExpanded,
        onExpanded = onExpanded,
        onSlide = onSlide,
        content = { _ ->
            ParcelCardPagerContent(
                data = parcelData,
                parcelActions = parcelActions,
                pointAddress = pointAddress,
                onOverlayClicked = { id, analyticsLabel, isEnabled, _ ->
                    emitParcelCardPagerEvent(
                        ParcelCardPagerEvent.OnOverlayClicked(id = id, analyticsLabel = analyticsLabel, isSelected = isEnabled)
                    )
                },
                emitParcelUiEvent = {
                    emitParcelCardPagerEvent(
                        ParcelCardPagerEvent.OnEmitEvent(event = it)
                    )
                },
                isUserLoggedIn = isUserLoggedIn,
                overlayCategoryUIState = overlayCategoryUIState,
                parcelCardUIState = parcelCardUIState,
                sliderTabsState = sliderTabsState,
                pagerState = pagerState,
                isUserExpiredOrFree = isUserExpiredOrFree,
                onPageUpdated = {
                    emitParcelCardPagerEvent(
                        ParcelCardPagerEvent.OnPageUpdated(
                            pageIndex = it
                        )
                    )
                },
                onUpdateScroll = { i, scrollOffset ->
                    emitParcelCardPagerEvent(
                        ParcelCardPagerEvent.OnUpdateScroll(
                            index = i,
                            offset = scrollOffset
                        )
                    )
                }
            )
        }
    )
}

// Emits the drag offset and whether the sheet sits strictly between the partially expanded thresholds.
private fun handleBottomSheetSlide(
    emitParcelCardPagerEvent: (ParcelCardPagerEvent) -> Unit,
    targetValue: Float,
    currentValue: Float,
    offset: Float
) {
    // The offset event fires only when offset is at least currentValue. Smaller offsets send no
    // offset event, but the padding check below still runs.
    if (offset >= currentValue) {
        // The gap is rounded and then doubled. For example, currentValue 100 and offset 130.4 give
        // 30.4, which rounds to 30 and is sent as 60.
        val returnValue = abs(currentValue - offset).roundToInt()
        emitParcelCardPagerEvent(
            ParcelCardPagerEvent.OnOffsetChanged(offset = returnValue * 2)
        )
    }
    val partiallyExpandedOffset = 0.5f
    val lowerBoundPartiallyExpandedOffset = partiallyExpandedOffset - 0.25f
    val upperBoundPartiallyExpandedOffset = partiallyExpandedOffset + 0.25f
    // The offset as a fraction of targetValue. When targetValue is 0, float division gives
    // Infinity, or NaN if offset is also 0. NaN fails every branch below, so no slide event is
    // sent.
    val partiallyExpandedOffsetCalculated = offset / targetValue
    when {
        // Both bounds are exclusive, so padding increases only for ratios strictly between 0.25
        // and 0.75. For example, offset 400 of target 800 gives 0.5, which is true.
        partiallyExpandedOffsetCalculated > lowerBoundPartiallyExpandedOffset &&
            partiallyExpandedOffsetCalculated < upperBoundPartiallyExpandedOffset -> {
            emitParcelCardPagerEvent(ParcelCardPagerEvent.OnBottomSheetSlideChanged(shouldIncreasePadding = true))
        }
        // A ratio of exactly 0.25 lands here, for example offset 200 of 800, and sends false.
        partiallyExpandedOffsetCalculated <= lowerBoundPartiallyExpandedOffset -> {
            emitParcelCardPagerEvent(ParcelCardPagerEvent.OnBottomSheetSlideChanged(shouldIncreasePadding = false))
        }
        // At 0.75 or above, for example 600 of 800, padding is not increased either.
        partiallyExpandedOffsetCalculated >= upperBoundPartiallyExpandedOffset -> {
            emitParcelCardPagerEvent(ParcelCardPagerEvent.OnBottomSheetSlideChanged(shouldIncreasePadding = false))
        }
    }
}
