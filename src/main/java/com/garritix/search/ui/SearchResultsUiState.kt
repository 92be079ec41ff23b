/*
 * A results view is in exactly one of these states; Error holds a message resource id and a retry
 * flag, and Success holds the results.
 */
package com.garritix.search.ui

import com.garritix.search.data.SearchResult

sealed interface SearchResultsUiState {
    data object Initial : SearchResultsUiState
    data object Loading : SearchResultsUiState
    data class Error(val messageRes: Int, val allowsRetry: Boolean) : SearchResultsUiState
    data class Success(val results: List<SearchResult>) : SearchResultsUiState
    data object NoResults : SearchResultsUiState
}
