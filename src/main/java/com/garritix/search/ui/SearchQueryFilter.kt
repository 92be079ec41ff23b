package com.garritix.search.ui

import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryFilter(
    private val collector: FlowCollector<SearchViewModel.SearchParams>,
    private val viewModel: SearchViewModel,
) : FlowCollector<SearchViewModel.SearchParams> {
    override suspend fun emit(value: SearchViewModel.SearchParams) {
        // Only forward queries longer than two characters that differ from the previous one
        if (value.query.length > 2 && value.query != viewModel.lastSearchQuery) {
            // Recorded before forwarding, so a repeat of this query is dropped even if the search
            // throws.
            viewModel.lastSearchQuery = value.query
            collector.emit(value)
        }
    }
}
