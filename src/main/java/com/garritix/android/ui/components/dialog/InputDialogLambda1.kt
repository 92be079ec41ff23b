/*
 * Shows InputDialog for a new folder with the typed text held in remembered state; confirm, cancel
 * and dismiss do nothing.
 */
package com.garritix.android.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.garritix.android.R

@Composable
internal fun InputDialogLambda1() {
    // Each edit is written back through onValueChange, so inputText follows the typing.
    val text = remember { mutableStateOf("") }
    InputDialog(
        titleRes = R.string.new_folder,
        okTextRes = R.string.ok_capital,
        cancelTextRes = R.string.cancel,
        inputText = text.value,
        onConfirm = {},
        onCancel = {},
        onDismiss = {},
        onValueChange = { text.value = it },
    )
}
