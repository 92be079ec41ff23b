/*
 * Previews a BaseDialog of type TRIPLET, whose button config adds a neutral button label to the OK
 * and Cancel pair. The body is a message from BaseDialogMessageAltPreview. No neutral click
 * handler and no isCancelable value are passed, so both keep their defaults.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R

@Preview
@Composable
fun BaseDialogTripletPreview() {
    BaseDialog(
        onDismiss = {},
        properties = BaseDialogProperties(
            title = stringResource(R.string.preview_dialog_title),
            buttonConfig = DefaultButtonConfig(
                positiveButton = R.string.common_ok,
                onPositiveButtonClick = {},
                negativeButton = R.string.common_cancel,
                onNegativeButtonClick = {},
                neutralButton = R.string.common_cancel,
            ),
            dialogType = DialogType.TRIPLET,
        ),
        content = {
            BaseDialogMessageAltPreview()
        }
    )
}
