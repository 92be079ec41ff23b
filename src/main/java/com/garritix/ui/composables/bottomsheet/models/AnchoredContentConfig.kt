package com.garritix.ui.composables.bottomsheet.models

import com.garritix.ui.composables.bottomsheet.BottomSheetConstants

/**
 * Shows the content anchored above a bottom sheet while the sheet's top lies between
 * [topThreshold] and [bottomThreshold], as fractions of the container height.
 */
data class AnchoredContentConfig(
    val isEnabled: Boolean = true,
    val topThreshold: Float = BottomSheetConstants.DEFAULT_TOP_THRESHOLD,
    val bottomThreshold: Float = BottomSheetConstants.DEFAULT_BOTTOM_THRESHOLD,
)
