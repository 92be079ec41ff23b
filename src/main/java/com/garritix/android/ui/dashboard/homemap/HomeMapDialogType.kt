/*
 * Models each dialog the home map screen can show as a sealed hierarchy, so callers can match on
 * it exhaustively. Each subtype fixes its title, message, button string resource ids and
 * cancelability.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.ui.R

sealed class HomeMapDialogType(
    val title: String,
    val message: String,
    val confirmText: Int = R.string.common_ok,
    val neutralText: Int? = null,
    val cancelText: Int = com.garritix.android.R.string.cancel,
    val isCancelable: Boolean = true
) {
    /**
     * None has empty strings and a confirmText of 0 instead of the default OK resource.
     */
    data object None : HomeMapDialogType("", "", 0)

    data class ShowUpgradeAccountDialog(
        val dialogTitle: String,
        val dialogMessage: String,
    ) : HomeMapDialogType(
        title = dialogTitle,
        message = dialogMessage,
        confirmText = com.garritix.android.R.string.upgrade
    )

    /**
     * Its constructor values are private, so outside code reads them only through the inherited
     * title and message.
     */
    data class ShowUpgradeToProAccountDialog(
        private val dialogTitle: String,
        private val dialogMessage: String,
    ) : HomeMapDialogType(
        title = dialogTitle,
        message = dialogMessage,
        confirmText = com.garritix.android.R.string.got_it
    )

    /**
     * This is the only subtype that relabels the cancel button, here with the save-local text, and
     * the only one that sets isCancelable to false.
     */
    data class ShowMapOutdatedDialog(
        val dialogTitle: String,
        val dialogMessage: String,
    ) : HomeMapDialogType(
        title = dialogTitle,
        message = dialogMessage,
        confirmText = com.garritix.android.R.string.map_outdated_resync,
        cancelText = com.garritix.android.R.string.map_outdated_save_local,
        isCancelable = false
    )
}
