/*
 * A closed set of two sheet events, expanded and hidden, so a when over them needs no else branch.
 */
package com.garritix.android.ui.map.view.highlight

sealed class HighlightsBottomSheetUIEvent {
    data object OnExpanded : HighlightsBottomSheetUIEvent()
    data object OnHidden : HighlightsBottomSheetUIEvent()
}
