/*
 * Previews BaseUpgradeDialog with a plain-string message, a centered title, and OK and Cancel
 * labels given without click handlers. Unlike BaseUpgradeDialogPreview, it omits isCancelable, so
 * that flag keeps its BaseDialogProperties default.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R

@Preview
@Composable
fun BaseUpgradeDialogLeftPreview() {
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
        )
    )
}
