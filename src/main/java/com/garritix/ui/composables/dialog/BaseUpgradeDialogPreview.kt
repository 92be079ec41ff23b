/*
 * Previews BaseUpgradeDialog, which takes its message as a plain string rather than a composable
 * body. The dialog has a centered title, OK and Cancel labels, and isCancelable set to true. No
 * click handlers are passed, so those keep their DefaultButtonConfig defaults.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R

@Preview
@Composable
fun BaseUpgradeDialogPreview() {
    BaseUpgradeDialog(
        content = stringResource(R.string.preview_dialog_message),
        onDismiss = { },
        properties = BaseDialogProperties(
            title = stringResource(R.string.preview_dialog_title),
            buttonConfig = DefaultButtonConfig(
                positiveButton = R.string.common_ok,
                negativeButton = R.string.common_cancel,
            ),
            titleAlignment = TextAlign.Center,
            isCancelable = true,
        )
    )
}
