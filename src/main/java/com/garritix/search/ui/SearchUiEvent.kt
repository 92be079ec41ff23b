/*
 * Models each search-screen interaction as one subclass of a sealed type, so a when-expression
 * over it can be exhaustive; events with no payload are data objects, and data classes carry their
 * payload, such as a typed term or a chosen suggestion.
 */
package com.garritix.search.ui

import com.garritix.search.data.SearchResult
import com.garritix.search.ui.tooltips.SearchTooltipType
import com.garritix.ui.composables.bottomsheet.models.SheetValue

sealed class SearchUiEvent {
    data class OnBottomSheetStateChanged(val sheetValue: SheetValue) : SearchUiEvent()
    data object OnBackClicked : SearchUiEvent()
    data object OnCloseClicked : SearchUiEvent()
    data object OnMoreClicked : SearchUiEvent()
    data object OnFocused : SearchUiEvent()
    data class OnSearchTermChanged(val searchTerm: String) : SearchUiEvent()
    data object OnClearClicked : SearchUiEvent()
    data class OnSuggestionSelected(val suggestion: String) : SearchUiEvent()
    data object OnKeyboardSearchClicked : SearchUiEvent()
    data object OnRetryClicked : SearchUiEvent()
    data object OnMapListToggleClicked : SearchUiEvent()
    /**
     * Names the single recent result to remove, unlike the payload-free clear-all event that
     * follows.
     */
    data class OnClearRecentClicked(val result: SearchResult) : SearchUiEvent()
    data object OnClearAllRecentClicked : SearchUiEvent()
    /**
     * As a data class, two selections are equal only when result, recent flag and position all
     * match.
     */
    data class OnResultSelected(
        val result: SearchResult,
        val isRecent: Boolean,
        val position: Int,
    ) : SearchUiEvent()
    data class SearchBarHeightUpdated(val height: Int) : SearchUiEvent()
    data class OnTooltipDismissed(val type: SearchTooltipType) : SearchUiEvent()
}
