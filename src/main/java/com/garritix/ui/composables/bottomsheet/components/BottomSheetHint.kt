/*
 * Renders a rounded, tinted hint bar for a bottom sheet, with centered white text and an optional
 * small secondary button on its right. The spacer and button appear only when a button label is
 * given, and clicks go to the caller's callback.
 */
package com.garritix.ui.composables.bottomsheet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.theme.button2
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.white

/**
 * onButtonClick defaults to a no-op, so passing only buttonText shows a button that does nothing.
 */
@Composable
fun BottomSheetHint(
    hintText: String,
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    onButtonClick: () -> Unit = { },
) {
    // The caller's modifier comes first, so the full width, background and padding are chained
    // after it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = links_300,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                horizontal = 20.dp,
                vertical = 10.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text whatever width the button leaves, so a long hint wraps instead
        // of pushing the button out.
        Text(
            text = hintText,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            color = white,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.button2
        )

        // Only null hides the button; an empty string still shows one.
        if (buttonText != null) {
            Spacer(modifier = Modifier.width(16.dp))

            Button.Secondary(
                label = buttonText,
                sizeConfig = ButtonSize.small(),
                onClick = { onButtonClick() }
            )
        }
    }
}

// <editor-fold desc="Previews">
@Preview
@Composable
private fun BottomSheetHintPreview() {
    // Previews only the variant with a button.
    BottomSheetHint(
        hintText = "Test hint",
        buttonText = "Test button"
    )
}
// </editor-fold>
