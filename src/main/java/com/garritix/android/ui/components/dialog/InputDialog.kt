package com.garritix.android.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garritix.android.R
import com.garritix.ui.composables.dialog.BaseDialog
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.DefaultDialogButtonColors
import com.garritix.ui.composables.dialog.DialogType
import com.garritix.ui.composables.input.Input
import com.garritix.ui.theme.LandIdTheme

/**
 * [Dialog][androidx.compose.ui.window.Dialog] that shows an [Input]
 *
 * @param titleRes Text for dialog title
 * @param okTextRes Positive button label
 * @param cancelTextRes Negative button label
 * @param isCancelable Whether the Dialog can be canceled.
 * @param onDismiss Called when the dialog are dismissed
 * @param onConfirm Called when positive button is clicked
 * @param onCancel Called when negative button is clicked
 * @param confirmEnabled Whether the positive button is enabled
 * @param inputText Value of input field
 * @param buttonColors Styling of positive and negative buttons
 * @param buttonConfig Button config. Use [buttonColors] to change colors or create own config outright
 * @param onValueChange Called for input field value changes
 *
 * @see [Input]
 */
@Composable
fun InputDialog(
    titleRes: Int,
    okTextRes: Int = R.string.ok_capital,
    cancelTextRes: Int = R.string.cancel,
    isCancelable: Boolean = false,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    confirmEnabled: Boolean = true,
    inputText: String = "",
    buttonColors: DefaultDialogButtonColors = DefaultDialogButtonColors(),
    buttonConfig: DefaultButtonConfig = DefaultButtonConfig(
        positiveButton = okTextRes,
        negativeButton = cancelTextRes,
        onPositiveButtonClick = onConfirm,
        onNegativeButtonClick = onCancel,
        isPositiveButtonEnabled = confirmEnabled && inputText.isNotBlank(),
        buttonColors = buttonColors
    ),
    onValueChange: (text: String) -> Unit = {}
) {
    // If buttonConfig is passed, okTextRes, cancelTextRes, onConfirm, onCancel and buttonColors go
    // unused. The default config already enables the positive button only for non-blank inputText,
    // and confirmEnabled is passed here as well.
    val properties = BaseDialogProperties(
        title = stringResource(id = titleRes),
        dialogType = DialogType.REGULAR,
        buttonConfig = buttonConfig,
        isCancelable = isCancelable,
    )

    BaseDialog(
        onDismiss = onDismiss,
        properties = properties,
        content = {
            // The field shows only inputText, and edits arrive through onValueChange. The caller
            // holds the text and must pass it back, or typing will not appear.
            Input(
                value = inputText,
                onValueChange = onValueChange
            )
        }
    )
}

@Composable
private fun InputDialogPreview() {
    LandIdTheme {
        // The defaults leave inputText empty, so the default config starts with the positive
        // button disabled.
        InputDialog(titleRes = R.string.add_line)
    }
}
