/*
 * Wraps a flow of search parameters so that collectors receive only queries passed by
 * SearchQueryFilter. Each collection gets a fresh filter, but all filters share the view model's
 * last-query record.
 */
package com.garritix.search.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryFlow(
    private val source: Flow<SearchViewModel.SearchParams>,
    private val viewModel: SearchViewModel,
) : Flow<SearchViewModel.SearchParams> {
    override suspend fun collect(collector: FlowCollector<SearchViewModel.SearchParams>) {
        source.collect(
            SearchQueryFilter(collector, viewModel)
        )
    }
}
