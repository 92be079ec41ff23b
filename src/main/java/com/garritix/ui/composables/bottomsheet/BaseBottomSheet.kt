/*
 * Draws a bottom sheet that moves to `config.targetState`. It can also show an element anchored
 * above the sheet and a footer pinned to the bottom of the screen. `BaseBottomSheet` builds a
 * state object and a controller from the config, then routes target changes, back presses and
 * outside taps into the controller. It also collects the controller's state-change flow to fire
 * the per-state callbacks. A progress value is derived from the sheet offset and heights; it
 * drives the animated shape and is reported through `onProgressChanged`. Container and footer
 * sizes are measured with `onSizeChanged` and written back into the state, while `SlideHandler`
 * reports slide positions to the caller.
 */
package com.garritix.ui.composables.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.garritix.ui.composables.bottomsheet.components.animatedSheetShape
import com.garritix.ui.composables.bottomsheet.custom.BottomSheetScaffold
import com.garritix.ui.composables.bottomsheet.models.AnchoredContentConfig
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.BottomSheetStateCallbacks
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.bottomsheet.models.SheetShape
import com.garritix.ui.composables.bottomsheet.models.SheetShapeConfig
import com.garritix.ui.modifiers.concatenateIf
import com.garritix.ui.theme.LandIdTheme
import kotlin.math.roundToInt

/**
 * A flexible bottom sheet component that supports multiple states, back press handling, and customizable content.
 *
 * @param modifier Optional [Modifier] to be applied to the bottom sheet
 * @param config Configuration for the bottom sheet's behavior and appearance
 * @param action Optional [BackAction] to handle programmatic back press actions
 * @param onBack Optional callback invoked when the sheet should handle back press
 * @param onExpanded Optional callback invoked when the sheet reaches [SheetValue.Expanded] state
 * @param onPartiallyExpanded Optional callback invoked when the sheet reaches [SheetValue.PartiallyExpanded] state
 * @param onCollapsed Optional callback invoked when the sheet reaches [SheetValue.Collapsed] state
 * @param onHidden Optional callback invoked when the sheet reaches [SheetValue.Hidden] state
 * @param onSlide optional callback invoked when the bottom sheet slides. The Float params gives the top and middle points of the bottom sheet container material and the current offset.
 * @param onProgressChanged Optional callback invoked with the sheet's progress value
 * @param content The main content of the bottom sheet, receives the height of the footer
 */
@Composable
fun BaseBottomSheet(
    modifier: Modifier = Modifier,
    config: BaseBottomSheetConfig = BaseBottomSheetConfig(),
    action: BackAction? = null,
    onBack: (() -> Unit)? = null,
    onExpanded: (() -> Unit)? = null,
    onPartiallyExpanded: (() -> Unit)? = null,
    onCollapsed: (() -> Unit)? = null,
    onHidden: (() -> Unit)? = null,
    onSlide: ((top: Float, middle: Float, offset: Float) -> Unit)? = null,
    onProgressChanged: ((progress: Float) -> Unit)? = null,
    anchoredContentConfig: AnchoredContentConfig = AnchoredContentConfig(),
    anchoredContent: (@Composable (Boolean) -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    content: @Composable (footerHeight: Dp) -> Unit = {}
) {
    // The back handler exists only when `onBack` is supplied, and it is disabled while the target
    // is Hidden, so back presses then go to other handlers in the dispatcher.
    onBack?.let {
        BackHandler(enabled = config.targetState != SheetValue.Hidden) { onBack() }
    }

    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // The controller is rebuilt whenever the remembered state, the config or the coroutine scope
    // changes, so a config that is not equal to the previous one yields a fresh controller.
    val state = rememberBaseBottomSheetState(config)
    val sheetController = remember(state, config, coroutineScope) {
        BaseBottomSheetController(state, config, coroutineScope)
    }

    // Runs again each time `targetState` changes, and the key change cancels any animation still
    // running from the previous target before the new one starts.
    LaunchedEffect(config.targetState) {
        sheetController.animateTo(config.targetState)
    }

    // `rememberUpdatedState` lets the long-lived collector below read the newest callback lambdas
    // without restarting collection when the caller passes new lambdas on recomposition.
    val currentCallbacks = rememberUpdatedState(
        BottomSheetStateCallbacks(
            onExpanded = onExpanded,
            onPartiallyExpanded = onPartiallyExpanded,
            onCollapsed = onCollapsed,
            onHidden = onHidden
        )
    )

    // Keyed on the controller, so collection restarts only when a new controller is built, and
    // each emitted state is dispatched to the matching callback.
    LaunchedEffect(sheetController) {
        sheetController.stateChangeFlow.collect { value ->
            sheetController.handleStateChange(newState = value, callbacks = currentCallbacks.value)
        }
    }

    SlideHandler(
        state,
        sheetController,
        onSlide
    )

    // Keyed on `action`, so the back press is forwarded only when a different action arrives and
    // `isBackPressed` is true; a null action does nothing.
    LaunchedEffect(action) {
        if (action != null && action.isBackPressed) {
            sheetController.handleBackPress()
        }
    }

    val closeOnClickOutside = config.closeOnClickOutside
    // The full-size tap detector is added only when `closeOnClickOutside` is true, and the tap's y
    // position is handed to the controller to judge against the sheet.
    val outsideClickModifier = modifier.concatenateIf(
        closeOnClickOutside,
        Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { offset: Offset ->
                        val tapY = offset.y
                        sheetController.handleOutsideClick(tapY)
                    }
                )
            }
    )

    // Progress is recomputed only when one of these keys changes; the collapsed height is
    // converted from dp to pixels with the current density.
    val progress = remember(
        state.currentValue,
        state.offset,
        state.containerHeight,
        config.collapsedHeightInDp,
        config.partiallyExpandedHeightInDp,
        sheetController.expandedHeightPx
    ) {
        BaseBottomSheetUtils.calculateBaseBottomSheetProgress(
            currentState = state.currentValue,
            currentOffset = state.offset,
            maxHeight = state.containerHeight.toFloat(),
            collapsedHeight = with(density) { config.collapsedHeightInDp.toPx() },
            partiallyExpandedHeight = state.partialHeightPx,
            expandedHeight = sheetController.expandedHeightPx,
            shapeConfig = config.shapeConfig
        )
    }

    // Also fires on first composition with the initial progress, then once per distinct value.
    LaunchedEffect(progress) {
        onProgressChanged?.invoke(progress)
    }

    // The sheet shape follows progress, so corners change as the sheet moves according to
    // `shapeConfig`.
    val shape = animatedSheetShape(
        progress = progress,
        shapeConfig = config.shapeConfig
    )

    // Fades over 200 ms between the configured scrim (or the Material default when null) and
    // Unspecified when the sheet is not displayed; it is painted only when `closeOnClickOutside`
    // is true.
    val scrimColor by animateColorAsState(
        targetValue = if (state.isBottomSheetDisplayed) {
            config.scrimColor ?: BottomSheetDefaults.ScrimColor
        } else Color.Unspecified,
        animationSpec = tween(durationMillis = 200)
    )

    // The outer box measures the available height, and the comparison skips writes when the height
    // is unchanged, avoiding needless state updates and recompositions.
    Box(
        modifier = Modifier.onSizeChanged { size ->
            if (state.containerHeight != size.height) {
                state.updateContainerHeight(size.height)
            }
        }
    ) {
        // Anchored content is bottom-aligned and lifted by `labelOffset` pixels; the offset lambda
        // is read at placement, so movement repositions it without recomposing.
        if (anchoredContent != null) {
            val isAnchoredContentVisible = sheetController.isAnchoredContentVisible(anchoredContentConfig)

            AnimatedVisibility(
                visible = isAnchoredContentVisible,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .offset {
                        IntOffset(
                            x = 0,
                            y = -sheetController.labelOffset.roundToInt(),
                        )
                    }
                    .padding(
                        horizontal = dimensionResource(com.garritix.ui.R.dimen.bottom_sheet_hint_horizontal_padding),
                        vertical = dimensionResource(com.garritix.ui.R.dimen.bottom_sheet_hint_vertical_padding)
                    ),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // During the fade-out, `AnimatedVisibility` keeps this content composed, so it
                // receives false while disappearing.
                anchoredContent.invoke(sheetController.isAnchoredContentVisible(anchoredContentConfig))
            }
        }

        // Bottom Sheet
        BottomSheetScaffold(
            scaffoldState = state.scaffoldState,
            sheetContent = {
                content(
                    if (footer != null) with(density) { state.footerHeight.toDp() } else 0.dp
                )
            },
            modifier = outsideClickModifier
                .background(if (closeOnClickOutside) scrimColor else Color.Transparent)
                .padding(config.scaffoldPadding),
            sheetDragHandle = if (config.shouldShowDragHandle) {
                { BottomSheetDefaults.DragHandle() }
            } else null,
            sheetShape = shape,
            sheetContainerColor = config.backgroundColor,
            sheetShadowElevation = config.elevation,
            sheetSwipeEnabled = config.dragEnabled,
            containerColor = Color.Transparent,
        ) {}

        // Sticky Footer
        if (footer != null) {
            // The footer is drawn after the scaffold, so it sits over the sheet, is shifted by
            // `footerOffset` pixels at placement and is given the theme background color.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset {
                        IntOffset(
                            x = 0,
                            y = sheetController.footerOffset
                        )
                    }
                    .background(MaterialTheme.colorScheme.background)
                    .onSizeChanged { size ->
                        if (state.footerHeight != size.height) {
                            // The measured footer height is stored in state and converted to dp
                            // for the sheet content, which receives 0 dp when there is no footer.
                            state.updateFooterHeight(size.height)
                        }
                    }
            ) {
                footer.invoke()
            }
        }
    }
}

/**
 * Reports every change of the sheet offset to `onSlide` together with the controller's top and
 * middle points. It is skipped while the offset is exactly 0 or the container has not been
 * measured (height 0), so no call happens before layout. The callback is held with
 * `rememberUpdatedState`, so a new lambda is used without restarting the effect.
 */
@Composable
private fun SlideHandler(
    state: BaseBottomSheetState,
    controller: BaseBottomSheetController,
    onSlide: ((top: Float, middle: Float, offset: Float) -> Unit)?,
) {
    val currentOnSlide = rememberUpdatedState(onSlide)
    LaunchedEffect(key1 = state.offset) {
        if (state.offset != 0f && state.containerHeight > 0) {
            val (top, middle) = controller.slideParameters
            currentOnSlide.value?.invoke(top, middle, state.offset)
        }
    }
}

/**
 * Preview with drag handle, dragging enabled, no outside-click closing, and empty footer and
 * anchored content.
 */
@Preview(showBackground = true)
@Composable
private fun BaseBottomSheetPreview() {
    LandIdTheme {
        BaseBottomSheet(
            config = BaseBottomSheetConfig(
                shouldShowDragHandle = true,
                closeOnClickOutside = false,
                dragEnabled = true
            ),
            footer = {},
            anchoredContent = {},
            anchoredContentConfig = AnchoredContentConfig(),
        ) { bottom ->
        }
    }
}

/**
 * Preview with a transparent sheet background and no footer.
 */
@Preview(showBackground = true)
@Composable
private fun BaseBottomSheetNoBackgroundPreview() {
    LandIdTheme {
        BaseBottomSheet(
            config = BaseBottomSheetConfig(
                shouldShowDragHandle = true,
                closeOnClickOutside = false,
                backgroundColor = androidx.compose.ui.graphics.Color.Transparent
            )
        ) { bottom ->
        }
    }
}

/**
 * Preview without a drag handle, using `SheetShape.Flat` for the expanded shape and a 16 dp corner
 * size.
 */
@Preview(showBackground = true)
@Composable
private fun BaseBottomSheetWithShapeConfigPreview() {
    LandIdTheme {
        BaseBottomSheet(
            config = BaseBottomSheetConfig(
                shouldShowDragHandle = false,
                shapeConfig = SheetShapeConfig(
                    expandedShape = SheetShape.Flat,
                    cornerSize = 16.dp
                )
            )
        ) { bottom ->
        }
    }
}
