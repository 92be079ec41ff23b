/*
 * Compose content that watches the fragment's view-model state and shows the delete dialog or the
 * item options sheet when that state asks for them.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class DashboardMyMapsComposeContent(private val fragment: DashboardMyMapsFragment) {

    @Composable
    operator fun invoke() {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least started, and
        // recomposes this content on each new value.
        val state = fragment.viewModel.uiState.collectAsStateWithLifecycle()
        val optionsState = fragment.viewModel.optionsBottomSheet.collectAsStateWithLifecycle()

        // The pair's first value switches the dialog on, but nothing shows unless its second
        // value, the item, is also non-null.
        if (state.value.showDeleteDashboardItemEntityDialog.first) {
            state.value.showDeleteDashboardItemEntityDialog.second?.let {
                fragment.DeleteDashboardItemDialog(it)
            }
        }

        // Options bottom sheet is only shown for the user's own maps
        if (optionsState.value.isVisible && !optionsState.value.isSharedMap) {
            optionsState.value.myMapsItem?.let {
                fragment.DashboardItemOptions(optionsState.value, it)
            }
        }
    }
}
