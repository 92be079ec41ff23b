/*
 * Writes each emitted list of search results straight into the view model's recent results state,
 * replacing the previous list wholesale.
 */
package com.garritix.search.ui

import com.garritix.search.data.SearchResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecentResultsCollector(
    private val viewModel: SearchViewModel,
) : FlowCollector<List<SearchResult>> {
    override suspend fun emit(value: List<SearchResult>) {
        viewModel._recentSearchResults.update { value }
    }
}
