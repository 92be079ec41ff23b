/*
 * Passes the preview message string to TextDialogContent with centered alignment, to serve as the
 * body of the centered-message dialog preview.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.content.TextDialogContent

@Composable
fun BaseDialogCenteredMessagePreview() {
    TextDialogContent(
        text = stringResource(R.string.preview_dialog_message),
        textAlign = TextAlign.Center
    )
}
