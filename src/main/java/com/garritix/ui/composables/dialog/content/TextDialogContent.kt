/*
 * Shows a block of dialog body text in the paragraphRegular style with the gray_scale_300 color
 * fixed. Callers can change only the modifier and the alignment, which defaults to start.
 */
package com.garritix.ui.composables.dialog.content

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.garritix.ui.theme.gray_scale_300
import com.garritix.ui.theme.paragraphRegular

@Composable
fun TextDialogContent(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = gray_scale_300,
        textAlign = textAlign,
        style = MaterialTheme.typography.paragraphRegular
    )
}
