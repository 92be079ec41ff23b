package com.garritix.ui.composables.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import com.garritix.ui.composables.bottomsheet.custom.BottomSheetScaffoldState
import com.garritix.ui.composables.bottomsheet.custom.BottomSheetState
import com.garritix.ui.composables.bottomsheet.custom.BottomSheetValuesConfig
import com.garritix.ui.composables.bottomsheet.custom.rememberBottomSheetScaffoldState
import com.garritix.ui.composables.bottomsheet.custom.rememberBottomSheetState
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue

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
    val setup: BottomSheetValuesConfig.() -> Unit = remember(config, topMarginPx) {
        {
            at(SheetValue.Hidden, height(0))

            if (!config.shouldSkipCollapsed) {
                at(SheetValue.Collapsed, height(config.collapsedHeightInDp))
            }

            if (!config.shouldSkipPartiallyExpanded) {
                at(SheetValue.PartiallyExpanded, height(config.partiallyExpandedHeightInDp))
            }

            // Expanded is given as an offset rather than a height, with the top margin added to
            // the content height (e.g. 800 + 48 = 848 px).
            at(SheetValue.Expanded, offset(contentHeight + topMarginPx))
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

    // Keyed on Unit, so this runs once when the call enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        baseBottomSheetState.setBottomSheetDisplayed(true)
    }

    return baseBottomSheetState
}
