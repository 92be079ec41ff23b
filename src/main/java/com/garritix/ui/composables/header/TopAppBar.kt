/*
 * Draws a centered top bar with the title in the theme's h4b style and an optional back button in
 * the navigation slot. The button holds an arrow icon and, when a string resource id is given, a
 * text label; a tap anywhere on it calls the caller's onBackPressed.
 */
package com.garritix.ui.composables.header

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.ui.R
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button2
import com.garritix.ui.theme.h4b

/**
 * backText is a string resource id, and null keeps the arrow without a label. If showBackArrow is
 * false, the slot stays empty and onBackPressed is never called.
 */
@Composable
fun TopAppBar(
    title: String,
    showBackArrow: Boolean = true,
    backText: Int? = R.string.back,
    onBackPressed: () -> Unit
) {
    // The zero WindowInsets stop the bar from padding itself for system bars, so any such spacing
    // must come from the enclosing layout.
    CenterAlignedTopAppBar(
        modifier = Modifier,
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
        ),
        title = {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4b
            )
        },
        navigationIcon = {
            if (showBackArrow) {
                TextButton(
                    onClick = onBackPressed,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.onBackground
                    )) {
                    // The icon takes its tint from the onBackground content color set on the
                    // button.
                    Icon(
                        painter = painterResource(R.drawable.ic_back_arrow),
                        contentDescription = null
                    )

                    // The 8.dp start padding spaces the label from the arrow and applies only when
                    // a label is shown.
                    backText?.let {
                        Text(
                            text = stringResource(it),
                            style = MaterialTheme.typography.button2,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }
            }
        },
    )
}

@Preview
@Composable
private fun TopAppBarPreview() {
    // Relies on the defaults, so the preview shows the arrow with the R.string.back label.
    LandIdTheme {
        TopAppBar(
            title = "Organizations",
            onBackPressed = { }
        )
    }
}
