/*
 * Previews a cancelable BaseDialog of type NO_BUTTON, with a title and a message body from
 * BaseDialogMessageOnly. No buttonConfig is passed, so that field keeps its BaseDialogProperties
 * default.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R

@Preview
@Composable
fun BaseDialogNoButtonPreview() {
    BaseDialog(
        onDismiss = {},
        properties = BaseDialogProperties(
            title = stringResource(R.string.preview_dialog_title),
            isCancelable = true,
            dialogType = DialogType.NO_BUTTON,
        ),
        content = {
            BaseDialogMessageOnly()
        }
    )
}
