/*
 * Models the dashboard's dialog states as a sealed hierarchy. Each case carries string resource
 * ids for its title and buttons, an optional message and whether the dialog can be dismissed.
 * getTitle resolves the title inside composition.
 */
package com.garritix.android.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garritix.android.R

sealed class DashboardDialogType(
    val titleResId: Int,
    val confirmText: Int,
    val message: String? = null,
    val cancelText: Int = R.string.cancel,
    val isCancelable: Boolean = true
) {
    /**
     * Represents no dialog; unlike the other cases it sets cancelText to 0 instead of the cancel
     * default.
     */
    data object None : DashboardDialogType(0, 0, "", 0)
    /**
     * Passes isCancelable false, so this is the only case that cannot be dismissed by cancelling.
     */
    data class ShowOfflineModeDialog(
        private val dialogMessage: String
    ) : DashboardDialogType(
        titleResId = R.string.offline_mode_active_title,
        confirmText = R.string.ok_capital,
        message = dialogMessage,
        isCancelable = false
    )

    data class ShowUpgradePlanDialog(private val dialogMessage: String): DashboardDialogType(
        titleResId = R.string.upgrade_plan_capitalized,
        confirmText = R.string.upgrade_plan_dialog_button_text,
        message = dialogMessage,
    )

    data class ShowUpgradeAccountDialog(private val dialogMessage: String): DashboardDialogType(
        titleResId = R.string.upgrade_account_title,
        confirmText = R.string.upgrade,
        message = dialogMessage
    )

    /**
     * Passes no message, so message stays null.
     */
    data object ShowNewFolderDialog : DashboardDialogType(
        titleResId = R.string.new_folder,
        confirmText = R.string.create,
        cancelText = R.string.cancel
    )

    /**
     * Can only be called from a composable, since stringResource reads resources through
     * composition.
     */
    @Composable fun getTitle(): String = stringResource(titleResId)
}
