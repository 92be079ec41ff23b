/*
 * Renders an optional title and an optional subtitle stacked at the top-start of a full-width
 * column, as a bottom sheet heading. A preview shows both inside the app theme.
 */
package com.garritix.ui.composables.bottomsheet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.typography

/**
 * Passing null for both title and subtitle yields an empty column that still fills the width.
 */
@Composable
fun BottomSheetHeader(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    style: TextStyle = typography.h2
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the title takes the caller's style, while the subtitle always uses
        // paragraphRegular.
        title?.let { Text(it, style = style) }
        subtitle?.let {
            // The 10.dp gap belongs to the subtitle, so it appears only when a subtitle is given,
            // even when the title is null.
            Spacer(Modifier.height(10.dp))
            Text(text = it, style = typography.paragraphRegular)
        }
    }
}

@Composable
@Preview
fun BottomSheetHeaderPreview() {
    // Wraps the preview in the app theme so it renders as it would inside the app.
    LandIdTheme {
        BottomSheetHeader(title = "Title", subtitle = "Subtitle")
    }
}
