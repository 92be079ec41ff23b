/*
 * Previews LoadingDialog with no-op dismiss and cancel callbacks.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun LoadingDialogPreview() {
    LoadingDialog(onDismiss = {}, onCancel = {})
}
