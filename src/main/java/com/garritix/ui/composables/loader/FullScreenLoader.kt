/*
 * Fills the whole available area with a tinted backdrop and centers a default-sized spinner in it,
 * optionally followed by a white caption below.
 */
package com.garritix.ui.composables.loader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.ui.theme.gray_scale_300_50
import com.garritix.ui.theme.h4b

@Composable
fun FullScreenLoader(
    modifier: Modifier = Modifier,
    color: Color = gray_scale_300_50,
    text: String? = null,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Always uses the DEFAULT type, so the spinner is 48dp whether or not a caption is shown.
        CircularLoader()
        // With a null text neither the spacer nor the caption is added, which leaves the spinner
        // alone at the exact center.
        if (text != null) {
            Spacer(Modifier.height(10.dp))
            Text(text = text, color = Color.White, style = MaterialTheme.typography.h4b)
        }
    }
}

@Preview
@Composable
fun FullScreenLoaderPreview() {
    // Previews the spinner alone over the default gray backdrop.
    FullScreenLoader()
}

@Preview
@Composable
fun FullScreenLoaderWithTextPreview() {
    FullScreenLoader(text = "Loading")
}
