/*
 * Renders the preview message through TextDialogContent with default alignment, as the body of the
 * no-button dialog preview.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.content.TextDialogContent

@Composable
fun BaseDialogMessageOnly() {
    TextDialogContent(stringResource(R.string.preview_dialog_message))
}
