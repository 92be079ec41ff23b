/*
 * Flow collector that passes each emitted search visibility state, in emission order, to the
 * fragment's updateSearchBarVisibility.
 */
package com.garritix.android.ui.dashboard

import com.garritix.search.utils.SearchVisibilityState
import kotlinx.coroutines.flow.FlowCollector

internal class SearchVisibilityCollector(
    private val fragment: DashboardFragment
) : FlowCollector<SearchVisibilityState> {

    override suspend fun emit(value: SearchVisibilityState) {
        fragment.updateSearchBarVisibility(value)
    }
}
