/*
 * Writes each emitted boolean into the view model's visibility state as whether search is active,
 * keeping its other fields.
 */
package com.garritix.search.ui

import com.garritix.search.utils.SearchVisibilityState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class VisibilityStateCollector(
    private val viewModel: SearchViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._visibilityState.update { it.copy(isSearchActive = value) }
    }
}
