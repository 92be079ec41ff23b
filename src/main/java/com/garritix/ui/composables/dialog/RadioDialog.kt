/*
 * Shows a radio-button selection dialog by building BaseDialog properties from the arguments and
 * passing RadioDialogContent in as the body.
 */
package com.garritix.ui.composables.dialog

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.content.RadioDialogContent
import com.garritix.ui.composables.dialog.content.RadioOption

/**
 * The default buttonConfig is built from okButtonText, onOkClick, cancelButtonText, onCancelClick,
 * okEnabled and buttonColors, so passing your own buttonConfig makes those arguments have no
 * effect; okEnabled defaults to false.
 */
@Composable
fun RadioDialog(
    title: String,
    options: List<RadioOption>,
    onOptionSelected: (option: RadioOption) -> Unit,
    selectedOptionId: Int,
    @StringRes optionsTitleText: Int? = null,
    @StringRes okButtonText: Int = R.string.common_ok,
    @StringRes cancelButtonText: Int = R.string.common_cancel,
    cancelable: Boolean = true,
    onDismissRequest: () -> Unit = { },
    onOkClick: () -> Unit = { },
    onCancelClick: () -> Unit = { },
    dialogType: DialogType = DialogType.DEFAULT,
    titleAlign: TextAlign = TextAlign.Start,
    okEnabled: Boolean = false,
    scrollable: Boolean = false,
    buttonColors: DefaultDialogButtonColors = DefaultDialogButtonColors(),
    buttonConfig: DefaultButtonConfig = DefaultButtonConfig(
        positiveButton = okButtonText,
        onPositiveButtonClick = onOkClick,
        negativeButton = cancelButtonText,
        onNegativeButtonClick = onCancelClick,
        isPositiveButtonEnabled = okEnabled,
        buttonColors = buttonColors
    )
) {
    // Rebuilt on every recomposition.
    val dialogProperties = BaseDialogProperties(
        title = title,
        buttonConfig = buttonConfig,
        titleAlignment = titleAlign,
        isCancelable = cancelable,
        dialogType = dialogType
    )

    BaseDialog(
        onDismiss = onDismissRequest,
        properties = dialogProperties,
        {
            // The dialog holds no selection state, so the caller must update selectedOptionId
            // inside onOptionSelected for the selection shown here to change.
            RadioDialogContent(
                options = options,
                titleRes = optionsTitleText,
                selectedId = selectedOptionId,
                onOptionSelected = onOptionSelected
            )
        }
    )
}
