/*
 * Previews a BaseDialog holding a text Input whose OK button is enabled only while the entered
 * text is not blank. Typed text flows through onValueChange into the remembered inputText state,
 * which recomposes the dialog. The derived inputValid flag then feeds isPositiveButtonEnabled. The
 * button colors are given as five color-producing lambdas.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R
import com.garritix.ui.composables.input.Input
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.links_100

@Preview
@Composable
fun BaseDialogInputPreview() {
    // Remembered so the typed text survives recomposition; it starts empty, so OK is disabled at
    // first.
    var inputText by remember { mutableStateOf("") }
    // derivedStateOf notifies readers only when the Boolean flips. For example, typing "a" then
    // "ab" changes it once, from false to true; whitespace-only text keeps it false.
    val inputValid by remember { derivedStateOf { inputText.isNotBlank() } }

    BaseDialog(
        onDismiss = {},
        properties = BaseDialogProperties(
            title = stringResource(R.string.preview_dialog_title),
            buttonConfig = DefaultButtonConfig(
                positiveButton = R.string.common_ok,
                onPositiveButtonClick = {},
                negativeButton = R.string.common_cancel,
                onNegativeButtonClick = {},
                isPositiveButtonEnabled = inputValid,
                buttonColors = DefaultDialogButtonColors(
                    { Color.White },
                    { MaterialTheme.colorScheme.primary },
                    { links_100 },
                    { gray_scale_700 },
                    { gray_scale_50 }
                )
            ),
            isCancelable = true,
            dialogType = DialogType.REGULAR,
        ),
        content = {
            Input(
                value = inputText,
                onValueChange = {
                    inputText = it
                }
            )
        }
    )
}
