/*
 * Lists the dialogs the pin screen can show, with None meaning no dialog, and each case sets its
 * button labels, by default OK and cancel with no neutral button.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.annotation.StringRes
import com.garritix.android.R

sealed class ViewPinDialogType(
    @StringRes val confirmTextResId: Int = R.string.ok_capital,
    @StringRes val cancelTextResId: Int = R.string.cancel,
    @StringRes val neutralTextResId: Int? = null
) {
    data object None: ViewPinDialogType()

    data class DeletePhotoDialog(
        val position: Int
    ) : ViewPinDialogType(R.string.delete_label)

    data object DeletePinDialog: ViewPinDialogType()

    /**
     * The third label adds a neutral button offering to save changes instead of discarding them.
     */
    data object DiscardChangesDialog: ViewPinDialogType(R.string.discard, R.string.cancel, R.string.save_changes)

    data class RequestPermissions(val dialogTitle: String, val dialogMessage: String) : ViewPinDialogType()
}
