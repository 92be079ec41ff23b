/*
 * Passes the preview message string to TextDialogContent with default alignment, as the body for
 * the triplet dialog preview.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.content.TextDialogContent

@Composable
fun BaseDialogMessageAltPreview() {
    TextDialogContent(stringResource(R.string.preview_dialog_message))
}
