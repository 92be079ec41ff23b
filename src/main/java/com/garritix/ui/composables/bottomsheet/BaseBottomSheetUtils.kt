package com.garritix.ui.composables.bottomsheet

import com.garritix.ui.composables.bottomsheet.models.SheetShape
import com.garritix.ui.composables.bottomsheet.models.SheetShapeConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import kotlin.ranges.coerceIn

/**
 * Utility functions for base bottom sheet calculations.
 *
 * This object contains implementation details for progress calculation and
 * other utility functions used by the base bottom sheet system.
 */
object BaseBottomSheetUtils {

    // Progress constants
    private const val PROGRESS_HIDDEN = 0.0f
    /**
     * Collapsed shares 0 with Hidden, so a collapsed sheet reports no progress.
     */
    private const val PROGRESS_COLLAPSED = 0.0f
    private const val PROGRESS_PARTIAL_EXPANDED = 0.5f
    private const val PROGRESS_FULLY_EXPANDED = 1.0f
    private const val PARTIAL_EXPANSION_THRESHOLD = 0.5f
    private const val PROGRESS_SEGMENT_HALF = 0.5f

    /**
     * Calculate base bottom sheet progress for all shapes, factoring in actual detent positions.
     * This is a generic utility that works with any preset configuration.
     *
     * @param currentState The current sheet detent state
     * @param currentOffset The current offset in pixels from top
     * @param maxHeight Maximum height in pixels
     * @param collapsedHeight Collapsed detent height in pixels
     * @param partiallyExpandedHeight Partially expanded detent height in pixels
     * @param expandedHeight Fully expanded detent height in pixels
     * @param shapeConfig The current shape configuration
     * @return Progress value from 0.0 to 1.0 for shape transition reference
     */
    fun calculateBaseBottomSheetProgress(
        currentState: SheetValue,
        currentOffset: Float,
        maxHeight: Float,
        collapsedHeight: Float,
        partiallyExpandedHeight: Float,
        expandedHeight: Float,
        shapeConfig: SheetShapeConfig
    ): Float {
        // Non-positive sizes would give meaningless offsets, so progress falls back to a fixed
        // value per state.
        if (maxHeight <= 0 || expandedHeight <= 0) {
            return when (currentState) {
                SheetValue.Hidden, SheetValue.Collapsed -> PROGRESS_HIDDEN
                SheetValue.PartiallyExpanded -> PROGRESS_PARTIAL_EXPANDED
                SheetValue.Expanded -> PROGRESS_FULLY_EXPANDED
            }
        }

        if (currentState == SheetValue.Collapsed ||
            currentState == SheetValue.PartiallyExpanded ||
            currentState == SheetValue.Expanded
        ) {
            // Offsets are measured from the top. With max 2000 and heights 140, 350 and 1900, the
            // offsets are 1860, 1650 and 100.
            val collapsedOffset = maxHeight - collapsedHeight
            val partialOffset = maxHeight - partiallyExpandedHeight
            val expandedOffset = maxHeight - expandedHeight

            // From collapsed up to partial maps to 0..0.5. For example, offset 1755 gives (1860 -
            // 1755) / 210 = 0.5, which becomes 0.25.
            return if (currentOffset >= partialOffset) {
                // Equal offsets, such as equal collapsed and partial heights, would divide by
                // zero.
                if (collapsedOffset == partialOffset) {
                    return PROGRESS_HIDDEN
                }
                val progress = (collapsedOffset - currentOffset) / (collapsedOffset - partialOffset)
                (progress * PARTIAL_EXPANSION_THRESHOLD).coerceIn(
                    PROGRESS_HIDDEN,
                    PROGRESS_PARTIAL_EXPANDED
                )
            } else if (currentOffset >= expandedOffset) {
                // Equal offsets would divide by zero here as well.
                if (partialOffset == expandedOffset) {
                    return PROGRESS_PARTIAL_EXPANDED
                }
                // From partial up to expanded maps to 0.5..1. For example, offset 875 gives (1650
                // - 875) / 1550 = 0.5, which becomes 0.75.
                val progress = (partialOffset - currentOffset) / (partialOffset - expandedOffset)
                (
                    PARTIAL_EXPANSION_THRESHOLD +
                        progress * PROGRESS_SEGMENT_HALF
                    ).coerceIn(
                        PROGRESS_PARTIAL_EXPANDED,
                        PROGRESS_FULLY_EXPANDED
                    )
            } else {
                // Only reached above the expanded offset.
                PROGRESS_FULLY_EXPANDED
            }
        } else if (shapeConfig.getShapeForState(currentState) == SheetShape.Rounded) {
            return PROGRESS_HIDDEN
        }

        return PROGRESS_FULLY_EXPANDED
    }

    /**
     * Maps the raw animation progress (0.0+) for the hidden -> partial -> expanded transition
     * into a normalized 0f..1f value for UI purposes (content alpha, scrim, etc.).
     * The first half of animation (0..0.5) contributes nothing and the second half (0.5..1)
     * maps to 0..1 for scrim, alpha, and other effects.
     */
    fun mapProgressPartialToExpanded(progress: Float): Float {
        // Up to 0.5 nothing shows. For example, 0.75 maps to (0.75 - 0.5) / 0.5 = 0.5.
        return if (progress <= PARTIAL_EXPANSION_THRESHOLD) {
            PROGRESS_HIDDEN
        } else {
            ((progress - PARTIAL_EXPANSION_THRESHOLD) / PROGRESS_SEGMENT_HALF)
                .coerceIn(PROGRESS_HIDDEN, PROGRESS_FULLY_EXPANDED)
        }
    }
}
