/*
 * Turns the sheet's measured state into layout values and routes user input into sheet animations.
 * Each offset and height is read from BaseBottomSheetState on every access, so callers always get
 * current pixel values. animateTo launches the suspend animation in the given scope.
 * handleStateChange is meant to be fed by stateChangeFlow and calls the callback for each new
 * sheet value.
 */
package com.garritix.ui.composables.bottomsheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import com.garritix.ui.composables.bottomsheet.models.AnchoredContentConfig
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.BottomSheetStateCallbacks
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.bottomsheet.models.SlideParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Controller class for managing bottom sheet behavior and states.
 */
class BaseBottomSheetController(
    private val state: BaseBottomSheetState,
    private val config: BaseBottomSheetConfig,
    private val scope: CoroutineScope
) {
    /**
     * Cleared by the first handleStateChange call, so the first value it receives fires no
     * callback.
     */
    private var skipFirstState by mutableStateOf(true)

    val expandedHeightPx: Float
        get() = state.containerHeight - state.topMarginPx

    val footerOffset: Int
        get() {
            // Visible sheet height above the drag handle. While it is at most footerHeight, the
            // footer is pushed down by the gap: for example, container 1000, offset 880 and handle
            // 20 give 100, so a footerHeight of 150 yields 50.
            val calculatedOffset = state.containerHeight - state.offset - state.dragHandleHeightPx
            return (if (calculatedOffset <= state.footerHeight)
                state.footerHeight - calculatedOffset.roundToInt()
            else 0).coerceAtLeast(0)
        }

    val labelOffset: Float
        get() = state.containerHeight - state.offset

    val slideParameters: SlideParameters
        get() {
            // The slide starts just above the drag handle and rises by the partially expanded
            // height.
            val startY = state.containerHeight - state.dragHandleHeightPx
            val endY = startY - state.partialHeightPx
            return SlideParameters(startY, endY)
        }

    fun animateTo(target: SheetValue) {
        scope.launch { state.animateTo(target) }
    }

    fun handleBackPress() {
        animateTo(state.getNextState(state.currentValue, config))
    }

    fun handleOutsideClick(tapY: Float) {
        // Only taps above the sheet's top edge, where y is smaller than offset, close it.
        if (config.closeOnClickOutside && tapY < state.offset) {
            state.isBottomSheetDisplayed = false
            animateTo(SheetValue.Hidden)
        }
    }

    fun isAnchoredContentVisible(config: AnchoredContentConfig): Boolean {
        if (!config.isEnabled) return false
        val containerHeightFloat = state.containerHeight.toFloat()
        // Visible only when the sheet top lies between both thresholds. With no top margin the
        // upper bound is a fraction of the container; otherwise it is the scaled margin, so a
        // margin of 100 with topThreshold 0.2 gives 120.
        return state.offset <= containerHeightFloat * config.bottomThreshold &&
                state.offset >= with(state) {
            if (topMarginPx == 0F) containerHeightFloat * config.topThreshold
            else topMarginPx * (1 + config.topThreshold)
        }
    }

    val stateChangeFlow: Flow<SheetValue>
        get() = snapshotFlow { state.currentValue }.distinctUntilChanged()

    fun handleStateChange(newState: SheetValue, callbacks: BottomSheetStateCallbacks) {
        if (skipFirstState) {
            skipFirstState = false
            return
        }
        when (newState) {
            SheetValue.Hidden -> callbacks.onHidden?.invoke()
            SheetValue.Collapsed -> callbacks.onCollapsed?.invoke()
            SheetValue.PartiallyExpanded -> callbacks.onPartiallyExpanded?.invoke()
            SheetValue.Expanded -> callbacks.onExpanded?.invoke()
        }
    }
}
