/*
 * Renders a full-width top bar on a dark background with a bottom border line, holding a back
 * button, a divider, a single-line title and search, share and menu buttons. Each button is a
 * ToolbarMenuItem whose click becomes one TopToolbarUIEvent passed to emitEvent. The bar keeps no
 * state and leaves all handling to its caller.
 */
package com.garritix.android.ui.components.toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.compatStatusBarsPadding
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.white

@Composable
fun TopToolbar(
    title: String,
    emitEvent: (TopToolbarUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // getDimension returns pixels, the unit that drawLine's strokeWidth expects, whereas
    // dimensionResource would return Dp.
    val topToolbarStrokeWidth = context.resources.getDimension(R.dimen.top_toolbar_stroke_width)
    // Background and border come before the padding modifiers, so they cover the whole bar
    // including its padded area. The line is centred on y = size.height, so half of its stroke
    // falls below the bar's bounds.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = gray_scale_700)
            .drawBehind {
                // Bottom border line
                drawLine(
                    color = links_300,
                    start = Offset(x = 0f, y = size.height),
                    end = Offset(x = size.width, y = size.height),
                    strokeWidth = topToolbarStrokeWidth,
                )
            }
            .padding(
                horizontal = dimensionResource(R.dimen.top_toolbar_horizontal_padding),
            )
            .compatStatusBarsPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ToolbarMenuItem(
            iconResId = R.drawable.ic_arrow_back,
            contentDescriptionResId = R.string.back,
            onClick = { emitEvent(TopToolbarUIEvent.OnBackClicked) }
        )

        // The divider is the toolbar height minus 12 dp top and bottom, so for a height H the
        // visible line spans H minus 24 dp. Its end padding leaves a 12 dp gap before the title.
        VerticalDivider(
            modifier = Modifier
                .height(dimensionResource(R.dimen.top_toolbar_height))
                .padding(vertical = 12.dp)
                .padding(end = 12.dp),
            color = colorResource(R.color.gray_scale_400),
        )

        // weight(1f) gives the title all the width left over by the fixed-size items, which keeps
        // the three action buttons at the end edge. A long title is cut to one line with an
        // ellipsis instead of pushing the buttons off.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = white,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h4b,
        )

        ToolbarMenuItem(
            iconResId = R.drawable.ic_search_small,
            contentDescriptionResId = R.string.search,
            onClick = { emitEvent(TopToolbarUIEvent.OnSearchClicked) }
        )
        ToolbarMenuItem(
            iconResId = R.drawable.ic_share,
            contentDescriptionResId = R.string.share,
            onClick = { emitEvent(TopToolbarUIEvent.OnShareClicked) }
        )
        // This icon and label come from com.garritix.ui's resources, not this app's R.
        ToolbarMenuItem(
            iconResId = com.garritix.ui.R.drawable.ic_menu,
            contentDescriptionResId = com.garritix.ui.R.string.menu,
            onClick = { emitEvent(TopToolbarUIEvent.OnMenuClicked) }
        )
    }
}

/**
 * The content description is resolved from a string resource, so screen readers can announce each
 * button.
 */
@Composable
private fun ToolbarMenuItem(
    @DrawableRes
    iconResId: Int,
    @StringRes
    contentDescriptionResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    ) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = stringResource(id = contentDescriptionResId),
            tint = white,
        )
    }
}

/**
 * The long placeholder title shows the ellipsis at work, and the no-op emitEvent ignores clicks.
 */
@Preview(showBackground = true)
@Composable
private fun TopToolbarPreview() {
    val title = stringResource(id = R.string.lorem_ipsum_long)
    TopToolbar(
        title = title,
        emitEvent = {},
    )
}
