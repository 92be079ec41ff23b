/*
 * Converts one chosen search result into the matching selection event on the view model's event
 * stream. Listeners can then tell which concrete kind of result was picked.
 */
package com.garritix.search.ui

import com.garritix.search.data.GeocodeSearchResult
import com.garritix.search.data.ParcelSearchResult
import com.garritix.search.data.PointSearchResult
import com.garritix.search.data.SearchResult

class ResultSelectionEmitter(
    private val result: SearchResult,
    private val viewModel: SearchViewModel,
) {
    suspend fun emitSelection() {
        // The branch is chosen by the result's runtime subtype, and each branch wraps the same
        // result instance in its kind-specific event. A subtype other than these three would emit
        // no event.
        when (result) {
            is GeocodeSearchResult -> viewModel._events.emit(
                SearchResultEvent.ResultResultEvent.GeocodeSelected(result = result)
            )
            is ParcelSearchResult -> viewModel._events.emit(
                SearchResultEvent.ResultResultEvent.ParcelSelected(result = result)
            )
            is PointSearchResult -> viewModel._events.emit(
                SearchResultEvent.ResultResultEvent.PointSelected(result = result)
            )
        }
    }
}
