/*
 * Picks the popup's horizontal alignment and x offset from three candidate placements and their
 * fit flags; CustomPopupPositionProvider keeps only the offset.
 */
package com.garritix.android.ui.common.composables

import androidx.compose.ui.Alignment

internal fun getHorizontalOffset(
    isFitsStart: Boolean,
    isFitsEnd: Boolean,
    isFitsCenter: Boolean,
    endPlacementOffset: Int,
    startPlacementOffset: Int,
    centerPlacementOffset: Int
): Pair<Alignment.Horizontal, Int> {
    val alignments = arrayOf(
        Alignment.Start,
        Alignment.CenterHorizontally,
        Alignment.End
    )
    val mainAxisPositions = arrayOf(
        endPlacementOffset,
        centerPlacementOffset,
        startPlacementOffset
    )
    // Flags are checked in the order end, center, start, and by index isFitsEnd pairs with
    // Alignment.Start and endPlacementOffset.
    return listOf(isFitsEnd, isFitsCenter, isFitsStart)
        .mapIndexedNotNull { index, value ->
            if (value) alignments[index] to mainAxisPositions[index] else null
        }
        .firstOrNull() // None of the horizontal placements fit
        ?: run {
            // Reached only when every flag is false, so this always takes index 1, the centered
            // placement.
            val popupPositionIndex = if (isFitsStart) 0 else if (isFitsEnd) 2 else 1
            alignments[popupPositionIndex] to mainAxisPositions[popupPositionIndex]
        }
}
