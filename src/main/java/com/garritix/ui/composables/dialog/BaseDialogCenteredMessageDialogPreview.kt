/*
 * Previews BaseDialog with a resource title, OK and Cancel buttons wired to no-op handlers, and a
 * centered body from BaseDialogCenteredMessagePreview. The dialog is cancelable.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R

@Preview
@Composable
fun BaseDialogCenteredMessageDialogPreview() {
    // Centered titleAlignment pairs with the centered body text, so the title and the message
    // share one alignment.
    BaseDialog(
        onDismiss = {},
        properties = BaseDialogProperties(
            title = stringResource(R.string.preview_dialog_title),
            buttonConfig = DefaultButtonConfig(
                positiveButton = R.string.common_ok,
                onPositiveButtonClick = {},
                negativeButton = R.string.common_cancel,
                onNegativeButtonClick = {},
            ),
            titleAlignment = TextAlign.Center,
            isCancelable = true,
        ),
        content = {
            BaseDialogCenteredMessagePreview()
        }
    )
}
