package com.garritix.android.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.garritix.android.R

@Composable
internal fun InputDialogLambda1() {
    // Text is held in remembered state and written back by onUpdate, so typing updates the field;
    // the other callbacks do nothing.
    val text = remember { mutableStateOf("") }
    InputDialog(
        title = R.string.new_folder,
        positiveLabel = R.string.ok_capital,
        negativeLabel = R.string.cancel,
        text = text.value,
        onPositiveClick = {},
        onNegativeClick = {},
        onDismissRequest = {},
        onUpdate = { text.value = it },
    )
}
