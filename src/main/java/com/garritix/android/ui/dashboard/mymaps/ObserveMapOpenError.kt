/*
 * Shows each message emitted by the view model's mapOpenError flow as an error, suspending until
 * the flow ends or the coroutine is cancelled.
 */
package com.garritix.android.ui.dashboard.mymaps

import com.garritix.android.helper.showErrorMessage
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DashboardMyMapsFragment.observeMapOpenError() {
    viewModel.mapOpenError.collectLatest { message ->
        showErrorMessage(message)
    }
}
