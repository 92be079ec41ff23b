/*
 * Navigates to the map editor for every item emitted by the view model's selectedMap flow.
 */
package com.garritix.android.ui.dashboard.mymaps

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DashboardMyMapsFragment.observeSelectedMap() {
    viewModel.selectedMap.collectLatest { dashboardItem ->
        navigateToEditMap(dashboardItem)
    }
}
