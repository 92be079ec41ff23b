/*
 * Dismisses one search tooltip in two steps. It first records in user preferences that the tooltip
 * was shown, then hides it in the view model's tooltip state.
 */
package com.garritix.search.ui

import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.search.ui.tooltips.SearchTooltipState
import com.garritix.search.ui.tooltips.SearchTooltipType
import kotlinx.coroutines.flow.update

class TooltipDismissal(
    private val type: SearchTooltipType,
    private val viewModel: SearchViewModel,
) {
    suspend fun dismiss() {
        val ds = viewModel.userPreferencesDataSource
        // Each tooltip type has its own preference flag and its own visibility field. The copy
        // leaves the other tooltip's visibility as it was.
        when (type) {
            SearchTooltipType.DISCOVER -> {
                ds.setSearchDiscoverTooltipShown()
                viewModel._tooltipState.update { it.copy(discoverTooltipVisible = false) }
            }
            SearchTooltipType.SEARCH -> {
                ds.setSearchListTooltipShown()
                viewModel._tooltipState.update { it.copy(listTooltipVisible = false) }
            }
        }
    }
}
