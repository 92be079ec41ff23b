/*
 * Shows a text-message dialog by building BaseDialogProperties from the title, alignment,
 * cancelability, dialog type and button config, then handing them to BaseDialog with the message
 * as its content. Supplying a neutral button label switches the default type from DEFAULT to
 * TRIPLET.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.content.TextDialogContent

/**
 * Defaults are evaluated in declaration order, so the default buttonConfig picks up the labels,
 * callbacks, colors and isLoading given earlier. Passing buttonConfig explicitly means those
 * button parameters no longer affect the buttons. The positive button is disabled while isLoading
 * is true.
 */
@Composable
fun MessageDialog(
    title: String,
    message: String,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit = {},
    positiveButtonText: Int = R.string.common_ok,
    neutralButtonText: Int? = null,
    negativeButtonText: Int = R.string.common_cancel,
    isCancelable: Boolean = true,
    onDismissRequest: () -> Unit = {},
    onNeutralButtonClick: () -> Unit = {},
    type: DialogType = if (neutralButtonText != null) DialogType.TRIPLET else DialogType.DEFAULT,
    titleAlignment: TextAlign = TextAlign.Start,
    messageAlignment: TextAlign = TextAlign.Start,
    isLoading: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    buttonColors: DefaultDialogButtonColors = DefaultDialogButtonColors(),
    buttonConfig: DefaultButtonConfig = DefaultButtonConfig(
        positiveButton = positiveButtonText,
        onPositiveButtonClick = onPositiveButtonClick,
        negativeButton = negativeButtonText,
        onNegativeButtonClick = onNegativeButtonClick,
        neutralButton = neutralButtonText,
        onNeutralButtonClick = onNeutralButtonClick,
        buttonColors = buttonColors,
        isPositiveButtonEnabled = !isLoading,
    ),
) {
    // The content is BaseDialog's third parameter; a further optional parameter follows it.
    BaseDialog(
        onDismiss = onDismissRequest,
        properties = BaseDialogProperties(
            title = title,
            titleAlignment = titleAlignment,
            isCancelable = isCancelable,
            dialogType = type,
            buttonConfig = buttonConfig,
        ),
        {
            // The message body is aligned by messageAlignment, separately from the title's
            // titleAlignment.
            TextDialogContent(
                text = message,
                textAlign = messageAlignment,
            )
        },
    )
}
