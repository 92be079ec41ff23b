/*
 * Previews the plain BaseDialog setup: a resource title, OK and Cancel buttons with no-op
 * handlers, cancelable, and a message body from BaseDialogMessagePreview. No dialogType or
 * titleAlignment is passed, so the BaseDialogProperties defaults for those apply.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R

@Preview
@Composable
fun BaseDialogDefaultPreview() {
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
            isCancelable = true,
        ),
        content = {
            BaseDialogMessagePreview()
        }
    )
}
