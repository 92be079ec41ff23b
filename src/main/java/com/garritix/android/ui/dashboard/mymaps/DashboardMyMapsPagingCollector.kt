/*
 * Submits each paging data emission of the view model's dashboard items flow to the paged adapter;
 * collectLatest cancels an unfinished submit when newer data arrives.
 */
package com.garritix.android.ui.dashboard.mymaps

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class DashboardMyMapsPagingCollector(
    private val fragment: DashboardMyMapsFragment,
    private val adapter: DashboardMyMapsPagedAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.dashboardItemsFlow.collectLatest {
            adapter.submitData(it)
        }
    }
}
