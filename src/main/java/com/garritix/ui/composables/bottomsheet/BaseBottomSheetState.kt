package com.garritix.ui.composables.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.garritix.ui.composables.bottomsheet.custom.BottomSheetScaffoldState
import com.garritix.ui.composables.bottomsheet.custom.BottomSheetState
import com.garritix.ui.composables.bottomsheet.custom.BottomSheetValuesConfig
import com.garritix.ui.composables.bottomsheet.custom.rememberBottomSheetScaffoldState
import com.garritix.ui.composables.bottomsheet.custom.rememberBottomSheetState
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

/**
 * Creates and remembers a [BaseBottomSheetState] with a custom sheet values configuration.
 *
 * This composable function sets up a complete base bottom sheet state by creating dependencies
 * in the correct order: first the core [BottomSheetState] with configuration function,
 * then the [BottomSheetScaffoldState], and finally the [BaseBottomSheetState] itself.
 *
 * The function automatically configures the bottom sheet with standard detent positions:
 * - [SheetValue.Hidden]: Height of 0
 * - [SheetValue.Collapsed]: Based on config.collapsedHeightInDp (if not skipped)
 * - [SheetValue.PartiallyExpanded]: Based on config.partiallyExpandedHeightInDp (if not skipped)
 * - [SheetValue.Expanded]: Content height with top margin offset
 *
 * @param config Configuration object containing all bottom sheet behavior settings
 * @return A remembered [BaseBottomSheetState] instance ready for use
 */
@Composable
internal fun rememberBaseBottomSheetState(
    config: BaseBottomSheetConfig
): BaseBottomSheetState {
    val density = LocalDensity.current
    // Converted to pixels here so the value can key the remember below and the detent setup is
    // rebuilt when the density changes.
    val topMarginPx = with(density) { config.topMargin.toPx() }

    val initialState = config.initialState

    // Keyed on config and topMarginPx, so the detent lambda is rebuilt only when the inputs it
    // reads change.
    val setup: BottomSheetValuesConfig<SheetValue>.() -> Unit = remember(config, topMarginPx) {
        {
            SheetValue.Hidden at height(0)

            if (!config.shouldSkipCollapsed) {
                SheetValue.Collapsed at height(config.collapsedHeightInDp)
            }

            if (!config.shouldSkipPartiallyExpanded) {
                SheetValue.PartiallyExpanded at height(config.partiallyExpandedHeightInDp)
            }

            // Expanded is given as an offset rather than a height, with the top margin added to
            // the content height (e.g. 800 + 48 = 848 px).
            SheetValue.Expanded at offset(contentHeight.offsetPx + topMarginPx)
            // Ends the lambda with Unit so its result matches the declared type whatever at
            // returns.
            Unit
        }
    }

    val bottomSheetState = rememberBottomSheetState(
        initialValue = initialState,
        setup = setup
    )

    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)

    // Density is a key, so a density change creates a new state instance.
    val baseBottomSheetState = remember(bottomSheetState, scaffoldState, config, density) {
        BaseBottomSheetState(bottomSheetState, scaffoldState, config, density)
    }

    // Keyed on the state instance, so this runs when the call enters composition and whenever a
    // new instance is created, not on every recomposition.
    LaunchedEffect(baseBottomSheetState) {
        baseBottomSheetState.isBottomSheetDisplayed = true
    }

    return baseBottomSheetState
}