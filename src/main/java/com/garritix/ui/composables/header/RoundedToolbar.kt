/*
 * Draws a full-width toolbar row whose background has square top corners and rounded bottom
 * corners. It holds a back button, an optional title, a menu button and a search button, in that
 * order. Every button is a square with sides equal to the toolbar height. The callbacks are passed
 * straight through, except that the menu callback is gated by a flag. Two previews show the normal
 * and search-mode layouts.
 */
package com.garritix.ui.composables.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.ui.R
import com.garritix.ui.theme.h4b

@Composable
fun RoundedToolbar(
    title: String,
    onBackPressed: () -> Unit,
    onSearchClicked: () -> Unit,
    onMenuClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isMenuEnabled: Boolean = true,
    isSearchMode: Boolean = false,
) {

    // The caller's modifier comes first through then, so its modifiers wrap the fixed height, full
    // width and background. Both bottom corners use the same dimension resource.
    Row(
        modifier = modifier.then(
            Modifier
                .height(dimensionResource(id = R.dimen.toolbar_height))
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = dimensionResource(id = R.dimen.toolbar_rounded_corner_size),
                        bottomEnd = dimensionResource(id = R.dimen.toolbar_rounded_corner_size)
                    )
                )
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onBackPressed,
            modifier = Modifier.size(dimensionResource(id = R.dimen.toolbar_height))
        ) {

        }

        // In search mode the title is left out entirely. With Start arrangement and nothing
        // weighted, the three buttons then sit packed together at the start.
        if (!isSearchMode) {
            // weight(1f) gives the title all width left over by the buttons, which pushes menu and
            // search to the end. A long title is cut to one line with an ellipsis.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h4b
            )
        }

        IconButton(
            onClick = {
                if (isMenuEnabled) {
                    onMenuClicked.invoke()
                }
            },
            modifier = Modifier.size(dimensionResource(id = R.dimen.toolbar_height))
        ) {

        }

        IconButton(
            onClick = onSearchClicked,
            modifier = Modifier.size(dimensionResource(id = R.dimen.toolbar_height))
        ) {

        }
    }
}

@Preview(showBackground = true)
@Composable
fun RoundedToolbarPreview() {
    // Uses the defaults, so the title shows and the menu is enabled.
    RoundedToolbar(
        title = "Toolbar Title",
        onBackPressed = { },
        onSearchClicked = { },
        onMenuClicked = { }
    )
}

@Preview(showBackground = true)
@Composable
fun RoundedToolbarSearchModePreview() {
    // Same as the default preview except for isSearchMode, so the title is hidden.
    RoundedToolbar(
        title = "Toolbar Title",
        onBackPressed = { },
        onSearchClicked = { },
        onMenuClicked = { },
        isSearchMode = true
    )
}
