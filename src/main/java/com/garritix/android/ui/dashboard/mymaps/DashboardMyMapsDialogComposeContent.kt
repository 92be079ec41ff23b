/*
 * Compose content that reads the view model's dialog type and shows the map-outdated dialog for
 * its item; every other type shows nothing here.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class DashboardMyMapsDialogComposeContent(private val fragment: DashboardMyMapsFragment) {

    @Composable
    operator fun invoke() {
        val state = fragment.viewModel.uiState.collectAsStateWithLifecycle()

        when (state.value.dialogType) {
            is DashboardMyMapsDialogType.ShowMapOutdatedDialog -> {
                // The cast is needed because state.value is not a stable value, so the when-branch
                // cannot smart-cast it.
                val type = state.value.dialogType as DashboardMyMapsDialogType.ShowMapOutdatedDialog
                fragment.MapOutdatedDialog(type.dashboardItem)
            }
            else -> Unit
        }
    }
}
