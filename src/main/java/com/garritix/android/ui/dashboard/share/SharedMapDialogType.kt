/*
 * Describes the dialogs a shared-map screen can show, each carrying a title and string resource
 * ids for its message and buttons; unless a subclass overrides them, the buttons are OK and
 * cancel.
 */
package com.garritix.android.ui.dashboard.share

import androidx.annotation.StringRes
import com.garritix.ui.R

sealed class SharedMapDialogType(
    val title: String,
    @StringRes val message: Int? = null,
    @StringRes val confirmText: Int = R.string.common_ok,
    @StringRes val cancelText: Int = com.garritix.android.R.string.cancel,
) {
    /**
     * Only the confirm label changes; the message stays null.
     */
    data class ShowExpiredDialog(
        val dialogTitle: String
    ) : SharedMapDialogType(title = dialogTitle, confirmText = com.garritix.android.R.string.expired_user_dialog_button)

    /**
     * The cancel slot holds a sign-in label, so both buttons lead somewhere.
     */
    data class ShowFreeTrialDialog(
        val dialogTitle: String,
        val mapSlug: String?,
    ) : SharedMapDialogType(
        title = dialogTitle,
        confirmText = com.garritix.android.R.string.free_trial_sign_up,
        cancelText = com.garritix.android.R.string.free_trial_sign_in,
    )

    /**
     * The message here is 0 rather than null.
     */
    data object None : SharedMapDialogType("", 0)
}
