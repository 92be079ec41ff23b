package com.garritix.ui.composables.bottomsheet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Design constants for the base bottom sheet system.
 *
 * This object contains all design-specific values that should not be configurable
 * and provides default values for configuration options.
 */
internal object BottomSheetConstants {

    // --- UI & Design Related Constants ---
    val DEFAULT_SCAFFOLD_PADDING = 20.dp
    val DRAG_HANDLE_HEIGHT = 48.dp
    val DEFAULT_BUTTON_HEIGHT_WITH_PADDING = 98.dp
    /**
     * Kept above DEFAULT_COLLAPSED_HEIGHT so the collapsed offset sits below the partial one, the
     * order the progress calculation expects.
     */
    val DEFAULT_PARTIALLY_EXPANDED_HEIGHT = 350.dp
    val DEFAULT_COLLAPSED_HEIGHT = 140.dp
    val DEFAULT_CORNER_RADIUS = 15.dp

    // --- Behavior Related Constants ---
    const val DEFAULT_TOP_THRESHOLD = 0.05f
    const val DEFAULT_BOTTOM_THRESHOLD = 0.95f
    const val SHAPE_ANIMATION_DURATION_MS = 200
    const val COLOR_ANIMATION_DURATION_MS = 200
}
