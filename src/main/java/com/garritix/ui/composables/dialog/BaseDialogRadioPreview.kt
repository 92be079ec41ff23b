/*
 * Previews a BaseDialog whose body is a single-choice RadioDialogContent list of three options.
 * The selected option lives in remembered state. RadioDialogContent receives only the selected id
 * and reports taps through onOptionSelected. That callback stores the chosen RadioOption, and the
 * list recomposes with the new selection.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.content.RadioDialogContent
import com.garritix.ui.composables.dialog.content.RadioOption

@Preview
@Composable
fun BaseDialogRadioPreview() {
    val options = listOf(RadioOption(1, "Option 1"), RadioOption(2, "Option 2"), RadioOption(3, "Option 3"))
    // Starts on options[0], so id 1 is selected at first; remember keeps later choices across
    // recompositions.
    var selectedOption by remember { mutableStateOf(options[0]) }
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
            RadioDialogContent(
                options = options,
                selectedId = selectedOption.id,
                onOptionSelected = { selectedOption = it }
            )
        }
    )
}
