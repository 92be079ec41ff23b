/*
 * Mirrors the shared offline-mode flag into the paging adapter, the online switch and the
 * visibility of the offline warning.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.helper.fadeIn
import com.garritix.android.helper.fadeOut
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DashboardMyMapsFragment.observeOfflineMode() {
    val offlineMode = dashboardSharedViewModel.offlineMode
    // When a new value arrives, collectLatest cancels any handling of the previous value that is
    // still running.
    offlineMode.collectLatest { isOfflineMode ->
        dashboardMyMapsPagingAdapter.changeToOfflineMode(isOfflineMode)

        // When binding is null there is no view, so only the adapter is updated.
        binding?.run {
            dashboardOnlineSwitch?.isChecked = isOfflineMode
        }

        when {
            isOfflineMode -> binding?.offlineWarning?.fadeIn()
            else -> binding?.offlineWarning?.fadeOut()
        }
    }
}
