/*
 * Lays a sheet over full-screen content and keeps the sheet's position in the
 * AnchoredDraggableState inside a BottomSheetState. Each measure pass hands the layout height and
 * the sheet's own height to refreshValues, which rebuilds the anchors, and then places the sheet
 * at the state's offset. Drags on the sheet and scrolls from lists inside it both move that offset
 * through dispatchRawDelta. A released drag or fling calls settle, which brings the sheet to rest
 * at an anchor.
 */
package com.garritix.ui.composables.bottomsheet.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Stable
class BottomSheetScaffoldState<T : Any>(val bottomSheetState: BottomSheetState<T>)

/**
 * Keyed on the sheet state: passing a different BottomSheetState creates a new wrapper, and
 * passing the same one keeps the wrapper across recompositions.
 */
@Composable
fun <T : Any> rememberBottomSheetScaffoldState(bottomSheetState: BottomSheetState<T>): BottomSheetScaffoldState<T> =
    remember(bottomSheetState) { BottomSheetScaffoldState(bottomSheetState) }

/**
 * [content] fills the layout; the sheet lies over it with its top at the sheet state's offset and
 * is dragged between the values that the state defines.
 */
@Composable
fun <T : Any> BottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState<T>,
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetDragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    sheetShape: Shape = BottomSheetDefaults.ExpandedShape,
    sheetContainerColor: Color = BottomSheetDefaults.ContainerColor,
    sheetShadowElevation: Dp = BottomSheetDefaults.Elevation,
    sheetSwipeEnabled: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    content: @Composable (PaddingValues) -> Unit,
) {
    val sheetState = scaffoldState.bottomSheetState
    val draggableState = sheetState.draggableState
    val scope = rememberCoroutineScope()
    // Each drag delta goes straight to the anchored state, which clamps the offset between the
    // outermost anchors.
    val dragState = rememberDraggableState { delta -> draggableState.dispatchRawDelta(delta) }
    // Remembered per draggable state, so the connection acts on the state the sheet is currently
    // using.
    val nestedScrollConnection = remember(draggableState) { SheetNestedScrollConnection(draggableState) }
    // A Box, not a Surface: a Surface takes every touch, and the layout beside the sheet is left to what lies under it.
    Box(modifier = modifier.fillMaxSize().background(containerColor)) {
        Box(Modifier.fillMaxSize()) {
            content(PaddingValues(0.dp))
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .layout { measurable, constraints ->
                        val layoutHeight = constraints.maxHeight
                        // Dropping minHeight lets the sheet be shorter than the layout, and this
                        // measured height is what the values are worked out from.
                        val placeable = measurable.measure(constraints.copy(minHeight = 0))
                        // This runs during measurement, before placement reads the offset, so on
                        // the first pass the sheet is already placed at its initial value's anchor
                        // when that value has one.
                        sheetState.refreshValues(layoutHeight, placeable.height, this, scope)
                        layout(placeable.width, layoutHeight) {
                            // The offset is the distance in px from the layout's top to the
                            // sheet's top. With a 2000 px layout and an offset of 1200, the
                            // sheet's top sits at y 1200 and the 800 px below it show the sheet.
                            val offset = draggableState.offset
                            // A hidden sheet's top lies at the layout's foot, which the sheet's padding keeps above the
                            // screen's: placed there, it is not drawn.
                            if (offset.isNaN() || offset >= layoutHeight) placeable.placeRelativeWithLayer(0, layoutHeight) { alpha = 0f }
                            else placeable.placeRelative(0, offset.roundToInt())
                        }
                    }
                    .then(if (sheetSwipeEnabled) Modifier.nestedScroll(nestedScrollConnection) else Modifier)
                    .draggable(
                        state = dragState,
                        orientation = Orientation.Vertical,
                        enabled = sheetSwipeEnabled,
                        onDragStopped = { velocity -> draggableState.settle(velocity) },
                    ),
                shape = sheetShape,
                color = sheetContainerColor,
                shadowElevation = sheetShadowElevation,
            ) {
                Column(Modifier.fillMaxWidth()) {
                    if (sheetDragHandle != null) {
                        Box(Modifier.align(Alignment.CenterHorizontally)) { sheetDragHandle() }
                    }
                    sheetContent()
                }
            }
        }
    }
}

/** Lets a list in the sheet drag the sheet up before it scrolls, and down once it is at its top. */
private class SheetNestedScrollConnection<T>(private val state: AnchoredDraggableState<T>) : NestedScrollConnection {
    /**
     * An upward move (negative y) raises the sheet before the list scrolls, and only what the
     * sheet took is reported as consumed. For example, at offset 300 with a top anchor of 100, a
     * delta of -250 moves the sheet to 100 and returns -200, which leaves -50 for the list.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        if (delta >= 0 || source != NestedScrollSource.UserInput || state.offset.isNaN()) return Offset.Zero
        val before = state.offset
        state.dispatchRawDelta(delta)
        return Offset(0f, state.offset - before)
    }

    /**
     * Whatever the list left over moves the sheet in either direction, so pulling down on a list
     * that is already at its top lowers the sheet.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.UserInput || state.offset.isNaN()) return Offset.Zero
        val before = state.offset
        state.dispatchRawDelta(available.y)
        return Offset(0f, state.offset - before)
    }

    /**
     * An upward fling while the sheet is below its top anchor settles the sheet with that velocity
     * and consumes all of it, so the list gets none of the fling.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        if (available.y < 0 && !state.offset.isNaN() && state.offset > state.anchors.minAnchor()) {
            state.settle(available.y)
            return available
        }
        return Velocity.Zero
    }

    /**
     * Whatever velocity the list left, including zero, settles the sheet, so a drag that stopped
     * between anchors comes to rest at one.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (state.offset.isNaN()) return Velocity.Zero
        state.settle(available.y)
        return available
    }
}
