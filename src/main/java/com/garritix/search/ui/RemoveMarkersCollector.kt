/*
 * Turns each Unit signal into a RemoveSearchResultMarkers event on the view model's event stream.
 */
package com.garritix.search.ui

import kotlinx.coroutines.flow.FlowCollector

class RemoveMarkersCollector(
    private val viewModel: SearchViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel._events.emit(SearchResultEvent.RemoveSearchResultMarkers)
    }
}
