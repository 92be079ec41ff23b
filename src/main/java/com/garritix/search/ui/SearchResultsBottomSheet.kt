/*
 * Shows search results in a bottom sheet built on a shared base sheet component. Sheet heights
 * come from the screen height plus the navigation bar inset. Each state the sheet reaches is
 * reported to the search event handler, and drag progress is passed out through onProgressChanged.
 * The header animates from a separate bottomSheetProgress value supplied by the caller. The
 * content picks a body for each results UI state and sizes the loading, empty and error bodies to
 * the height of the target sheet state.
 */
package com.garritix.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.garritix.search.R
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.components.DragBar
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetShape
import com.garritix.ui.composables.bottomsheet.models.SheetShapeConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.theme.h2

/**
 * Fractions of totalHeight. For example, with a totalHeight of 800dp the partially expanded height
 * is 320dp and the collapsed height is 80dp.
 */
private const val SHEET_PARTIAL_HEIGHT_FRACTION = 0.4f
private const val SHEET_COLLAPSED_HEIGHT_FRACTION = 0.1f
private const val ALPHA_HIDDEN = 0f
private const val ALPHA_VISIBLE = 1f
private const val HALF_PROGRESS = 0.5f
private const val FULL_PROGRESS = 1f
/**
 * The title scale runs from this minimum, reached at progress 0 and 1, up to TEXT_SCALE_MAX at
 * progress 0.5.
 */
private const val TEXT_SCALE_MIN = 0.708f
private const val TEXT_SCALE_MAX = 1.0f
private const val QUADRATIC_PEAK = 1.0f
private const val QUADRATIC_SCALE_FACTOR = 4.0f
private const val TEXT_SCALE_PIVOT_Y = 0.5f

@Composable
fun SearchResultsBottomSheet(
    state: SearchResultsUiState,
    targetState: SheetValue = SheetValue.PartiallyExpanded,
    bottomSheetProgress: Float,
    onProgressChanged: (Float) -> Unit
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // The event handler comes from a composition local, so an ancestor must provide it before this
    // sheet is composed.
    val eventHandler = SearchLocalProvider.LocalSearchEventHandler.current
    
    // Calculate total height including space behind navigation bar
    val screenHeight = configuration.screenHeightDp.dp
    // The inset is read in pixels and converted to dp through the current density, so it can be
    // added to the dp screen height. For example, 760dp plus a 40dp inset gives 800dp.
    val navigationBarHeight = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }
    val totalHeight = screenHeight + navigationBarHeight
    
    // Calculate heights using total height (including behind navigation bar)
    val partiallyExpandedHeight = remember(totalHeight) { 
        // These remembered values are recomputed only when totalHeight changes, not on every
        // recomposition.
        totalHeight * SHEET_PARTIAL_HEIGHT_FRACTION 
    }
    val collapsedHeight = remember(totalHeight) { 
        totalHeight * SHEET_COLLAPSED_HEIGHT_FRACTION
    }
    
    // Custom shape configuration - Flat shape
    val customShapeConfig = SheetShapeConfig(
        expandedShape = SheetShape.Flat,
        partiallyExpandedShape = SheetShape.Flat
    )
    
    // Customize sheet styling to remove padding
    val customConfig = BaseBottomSheetConfig(
        initialState = SheetValue.PartiallyExpanded,
        targetState = targetState,
        partiallyExpandedHeightInDp = partiallyExpandedHeight,
        collapsedHeightInDp = collapsedHeight,
        scaffoldPadding = 0.dp,
        shapeConfig = customShapeConfig
    )
    
    // Each state callback sends OnBottomSheetStateChanged with the state that was reached.
    // Progress goes straight to the caller, and this composable does not turn it into
    // bottomSheetProgress itself.
    BaseBottomSheet(
        config = customConfig,
        onHidden = { eventHandler(SearchUiEvent.OnBottomSheetStateChanged(SheetValue.Hidden)) },
        onCollapsed = { eventHandler(SearchUiEvent.OnBottomSheetStateChanged(SheetValue.Collapsed)) },
        onPartiallyExpanded = { eventHandler(SearchUiEvent.OnBottomSheetStateChanged(SheetValue.PartiallyExpanded)) },
        onExpanded = { eventHandler(SearchUiEvent.OnBottomSheetStateChanged(SheetValue.Expanded)) },
        onProgressChanged = onProgressChanged
    ) {
        // The body receives targetState, not the state the sheet has actually settled in. Body
        // heights therefore follow the requested state, even during a drag.
        SearchResultsBottomSheetContent(
            state = state,
            bottomSheetProgress = bottomSheetProgress,
            targetState = targetState,
            partiallyExpandedHeight = partiallyExpandedHeight,
            collapsedHeight = collapsedHeight,
            totalHeight = totalHeight
        )
    }
}

@Composable
private fun SearchResultsBottomSheetContent(
    state: SearchResultsUiState,
    bottomSheetProgress: Float,
    targetState: SheetValue,
    partiallyExpandedHeight: Dp,
    collapsedHeight: Dp,
    totalHeight: Dp,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // List header - only shown when there are results
        if (state is SearchResultsUiState.Success) {
            ResultsListHeader(
                bottomSheetProgress,
                state.results.size
            )
        }

        // Determine content height based on state
        val currentHeight = when (targetState) {
            // Both Expanded and Hidden fall through to totalHeight.
            SheetValue.PartiallyExpanded -> partiallyExpandedHeight
            SheetValue.Collapsed -> collapsedHeight
            else -> totalHeight
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            when (state) {
                // Initial draws nothing, but the Box still fills the available space.
                SearchResultsUiState.Initial -> {
                    // Nothing to show yet
                }
                // Loading, NoResults and Error get an explicit height, while the Success list is
                // placed without one.
                SearchResultsUiState.Loading -> {
                    ResultsLoading(
                        modifierHeight = currentHeight
                    )
                }
                is SearchResultsUiState.Success -> SearchResultsList(
                    results = state.results
                )
                SearchResultsUiState.NoResults -> {
                    NoResults(
                        modifierHeight = currentHeight
                    )
                }
                is SearchResultsUiState.Error -> {
                    ResultsError(
                        messageRes = state.messageRes,
                        allowsRetry = state.allowsRetry,
                        modifierHeight = currentHeight
                    )
                }
            }
        }
    }
}

@Composable
fun ResultsListHeader(
    progress: Float,
    count: Int,
    modifier: Modifier = Modifier
) {
    // The result count is passed as the format argument of the plural-free string resource.
    val titleString = stringResource(R.string.results_nearby, count)
    
    // Calculate text scale animation
    val textScale = remember(progress) {
        // Because remember is keyed on progress, a new derived state is created whenever progress
        // changes. It always holds getTextScale for the current progress.
        derivedStateOf {
            getTextScale(progress)
        }
    }
    
    // Calculate content alpha and padding values
    // Fade out from progress 0.5 to 1.0
    val contentAlpha = when {
        // Alpha stays 1 for the first half of progress, then falls linearly to 0. For example,
        // progress 0.75 gives 1 - 0.25/0.5 = 0.5.
        progress <= HALF_PROGRESS -> ALPHA_VISIBLE
        progress >= FULL_PROGRESS -> ALPHA_HIDDEN
        else -> {
            // Map progress from 0.5-1.0 to alpha 1-0
            ALPHA_VISIBLE - ((progress - HALF_PROGRESS) / HALF_PROGRESS)
        }
    }
    
    // Animate padding values - reduce them when fading
    val dragBarTopPadding = 16.dp * contentAlpha
    // The drag bar paddings scale with alpha. At progress 0.75 the top padding is 8dp and the
    // bottom padding is 6dp, and both are 0 when fully faded.
    val dragBarBottomPadding = 12.dp * contentAlpha
    // Title padding shrinks over the first half, so it reaches 0 just as the drag bar begins to
    // fade. For example, progress 0.25 gives (1 - 0.5) × 40 = 20dp.
    val titleBottomPadding = if (progress >= HALF_PROGRESS) {
        0.dp
    } else {
        // Map progress 0-0.5 to padding 40-0
        (FULL_PROGRESS - progress / HALF_PROGRESS) * 40.dp
    }
    
    // The top padding sits on the whole column, so the drag bar and the title move up together as
    // the padding shrinks.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dragBarTopPadding)
    ) {
        // Drag bar - centered with animated padding and fading
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dragBarBottomPadding)
                .height(4.dp),
            contentAlignment = Alignment.Center
        ) {
            // Alpha only fades the bar. Its 4dp slot and its padding are handled by the enclosing
            // Box.
            DragBar(
                modifier = Modifier.alpha(contentAlpha)
            )
        }
        
        // Title with custom animation - left aligned, scales between 70.8% and 100%, no background
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = titleBottomPadding),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = titleString,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .graphicsLayer {
                        scaleX = textScale.value
                        scaleY = textScale.value
                        // A pivot at x 0 and mid-height keeps the left edge and vertical center
                        // fixed, so the title shrinks toward its start. Scaling in graphicsLayer
                        // does not change the measured layout size.
                        transformOrigin = TransformOrigin(0f, TEXT_SCALE_PIVOT_Y)
                    },
                style = MaterialTheme.typography.h2
            )
        }
    }
}

/**
 * x runs from -0.5 to 0.5 for progress in 0..1. The parabola gives 0 at the ends and 1 in the
 * middle, and the result is then mapped onto 0.708..1.0. For example, progress 0.25 gives x =
 * -0.25 and a parabola value of 0.75, so the scale is 0.75 × 0.292 + 0.708 ≈ 0.927.
 */
private fun getTextScale(progress: Float): Float {
    val x = progress - HALF_PROGRESS
    // Inverted parabola 1 - 4(x²), mapped from 0..1 to the scale range
    return (QUADRATIC_PEAK - QUADRATIC_SCALE_FACTOR * x * x) * (TEXT_SCALE_MAX - TEXT_SCALE_MIN) + TEXT_SCALE_MIN
}
