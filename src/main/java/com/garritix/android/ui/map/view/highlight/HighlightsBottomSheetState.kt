/*
 * Immutable state for the highlights sheet: visibility, optional items config and back action. The
 * defaults describe a hidden sheet with no items.
 */
package com.garritix.android.ui.map.view.highlight

import com.garritix.ui.composables.bottomsheet.models.BackAction

data class HighlightsBottomSheetState(
    val isVisible: Boolean = false,
    val config: HighlightsBottomSheetStateConfig? = null,
    val onBackPressed: BackAction = BackAction(),
)
