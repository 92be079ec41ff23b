/*
 * Updates the view model's action menu from each result-source pair. When a result is present, the
 * actions are rebuilt for that result's type and the source. When the result is missing, the
 * action list is cleared.
 */
package com.garritix.search.ui

import com.garritix.search.data.SearchResult
import com.garritix.search.model.SearchSource
import com.garritix.ui.composables.actionmenu.ActionMenuBottomSheetState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ActionMenuItemsCollector(
    private val viewModel: SearchViewModel,
) : FlowCollector<Pair<SearchResult?, SearchSource?>> {
    override suspend fun emit(value: Pair<SearchResult?, SearchSource?>) {
        val (result, source) = value
        if (result != null) {
            // If the result is present but the source is null, the menu is left unchanged rather
            // than cleared.
            source?.let { viewModel.updateActionMenu(result.type, it) }
        } else {
            // The copy keeps the rest of the menu state and empties only the actions.
            viewModel._actionMenuState.update { it.copy(actions = emptyList()) }
        }
    }
}
