/*
 * Pairs separate list and map-view result states, both starting at Initial.
 */
package com.garritix.search.ui

data class SearchResultStates(
    val listResults: SearchResultsUiState = SearchResultsUiState.Initial,
    val mapViewResults: SearchResultsUiState = SearchResultsUiState.Initial
)
