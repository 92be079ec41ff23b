/*
 * Forwards each emitted set of search parameters to the view model's handleSearchQuery, which runs
 * the search.
 */
package com.garritix.search.ui

import kotlinx.coroutines.flow.FlowCollector

internal class SearchParamsCollector(
    private val viewModel: SearchViewModel,
) : FlowCollector<SearchViewModel.SearchParams> {
    override suspend fun emit(value: SearchViewModel.SearchParams) {
        viewModel.handleSearchQuery(value)
    }
}
