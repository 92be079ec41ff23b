/*
 * Shows the home map dialog that matches the view model's current dialog type, recomposing
 * whenever that lifecycle-aware state changes.
 */
package com.garritix.android.ui.dashboard.homemap

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun HomeMapDialogs(fragment: HomeMapFragment) {
    with(fragment) {
        // Both upgrade dialog types share UpgradePlanDialog, which receives the specific type to
        // tell them apart.
        when (val dialogType = viewModel.dialogType.collectAsStateWithLifecycle().value) {
            is HomeMapDialogType.ShowUpgradeAccountDialog,
            is HomeMapDialogType.ShowUpgradeToProAccountDialog -> UpgradePlanDialog(dialogType)
            is HomeMapDialogType.ShowMapOutdatedDialog -> MapOutdatedDialog(dialogType)
            // No dialog is drawn for None.
            HomeMapDialogType.None -> Unit
        }
    }
}
