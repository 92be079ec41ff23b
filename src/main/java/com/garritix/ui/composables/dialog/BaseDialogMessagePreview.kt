/*
 * Renders the preview message through TextDialogContent with default alignment;
 * BaseDialogDefaultPreview uses it as its body.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.content.TextDialogContent

@Composable
fun BaseDialogMessagePreview() {
    TextDialogContent(
        text = stringResource(R.string.preview_dialog_message),
    )
}
