/*
 * Describes a dialog's buttons as string resource ids with click callbacks.
 */
package com.garritix.ui.composables.dialog

import androidx.annotation.StringRes
import com.garritix.ui.R

/**
 * Only the positive button has a label and a handler by default; the negative and neutral labels
 * and callbacks stay null unless set.
 */
data class DefaultButtonConfig(
    @StringRes val positiveButton: Int = R.string.common_ok,
    val onPositiveButtonClick: () -> Unit = {},
    @StringRes val negativeButton: Int? = null,
    val onNegativeButtonClick: (() -> Unit)? = null,
    @StringRes val neutralButton: Int? = null,
    val onNeutralButtonClick: (() -> Unit)? = null,
    val isPositiveButtonEnabled: Boolean = true,
    val buttonColors: DefaultDialogButtonColors = DefaultDialogButtonColors(),
    val showPositiveOnly: Boolean = false
)
