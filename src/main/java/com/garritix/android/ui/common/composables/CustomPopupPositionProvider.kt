package com.garritix.android.ui.common.composables

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Positions a popup relative to its anchor.
 *
 * Horizontal position: the first placement that fits, tried in the order
 * Alignment.Start, Alignment.CenterHorizontally, Alignment.End; if none fits,
 * getHorizontalOffset picks a fallback placement.
 *
 * Vertical position: the first of the above/below position, the centered position
 * and the bottom-aligned position whose top and bottom edges stay inside the window;
 * if none fits, the position above the anchor is used.
 */
data class CustomPopupPositionProvider(
    val contentOffset: DpOffset,
    val density: Density
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Dp offsets are converted with the density passed in at construction.
        val offsetXPx = with(density) { contentOffset.x.roundToPx() }
        val offsetYPx = with(density) { contentOffset.y.roundToPx() }
        // Compute positions
        val isFitsEnd = anchorBounds.left + offsetXPx + popupContentSize.width < windowSize.width
        val isFitsStart = anchorBounds.left - offsetXPx - popupContentSize.width > 0
        val isFitsCenter =
            anchorBounds.left + (anchorBounds.right - anchorBounds.left) / 2 + popupContentSize.width / 2 < windowSize.width &&
                    anchorBounds.left + (anchorBounds.right - anchorBounds.left) / 2 - popupContentSize.width / 2 > 0
        val endPlacementOffset = anchorBounds.left - offsetXPx
        val centerPlacementOffset =
            anchorBounds.left + (anchorBounds.right - anchorBounds.left) / 2 - popupContentSize.width / 2 + offsetXPx
        val startPlacementOffset =
            anchorBounds.right + offsetXPx - popupContentSize.width
        // When the popup is at least as tall as the space above the anchor, the first candidate is
        // bottomPos; otherwise it is topPos, just under the anchor.
        val isBottomPlacement =
            anchorBounds.top - popupContentSize.height <= 0 && anchorBounds.top <= windowSize.height
        // Compute vertical position
        val topPos = anchorBounds.bottom + offsetYPx
        val bottomPos = anchorBounds.top - offsetYPx - popupContentSize.height
        val centerPos = anchorBounds.top - popupContentSize.height / 2
        val defaultPos = windowSize.height - popupContentSize.height
        val positions = sequenceOf(
            if (isBottomPlacement) bottomPos else topPos,
            centerPos,
            defaultPos
        )
        // Candidates are tried in order. defaultPos passes whenever the popup fits in the window,
        // since its bottom edge equals the window height.
        val bestPosition = positions
            .firstOrNull { it >= 0 && it + popupContentSize.height <= windowSize.height }
            ?: // Vertical offsets specified don't fit into the popup
            bottomPos
        // Only the x coordinate is used and the alignment is discarded.
        val (_, mainAxisPosition) = getHorizontalOffset(
            isFitsStart = isFitsStart,
            isFitsEnd = isFitsEnd,
            isFitsCenter = isFitsCenter,
            endPlacementOffset = endPlacementOffset,
            startPlacementOffset = startPlacementOffset,
            centerPlacementOffset = centerPlacementOffset
        )
        return IntOffset(
            x = mainAxisPosition,
            y = bestPosition
        )
    }
}
