/*
 * Renders a selectable card for a map overlay: a thumbnail, a title, a description and a trailing
 * check or lock icon, plus a two-column legend grid. OverlayItem holds the selection in its own
 * state and derives the border, background, bold title, description line limit and icon from it.
 * It passes these values down to the main-content row, and it adds the legend section only while
 * the card is enabled and selected. Each thumbnail loads through Coil's AsyncImage and shows an
 * error icon over its slot when loading fails.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.garritix.android.R
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.metaDataRegular
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphRegularBold
import com.garritix.ui.R as UiR

@Composable
@Suppress("LongMethod", "LongParameterList")
fun OverlayItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    imageUrl: String? = "",
    name: String,
    description: String? = "",
    legend: List<OverlayLegendModel> = emptyList(),
    onSelectedChange: ((isSelected: Boolean) -> Unit)? = null
) {
    // Selection is kept locally, seeded from isSelected on first composition.
    var selected by remember { mutableStateOf(isSelected) }
    // Every selected look requires both isEnabled and selected, so a card seeded with isSelected =
    // true but isEnabled = false still draws a 1.dp gray border, a white background and a lock
    // icon.
    val borderWidth = if (isEnabled && selected) 2.dp else 1.dp
    val borderColor = if (isEnabled && selected) {
        colorResource(R.color.links_300)
    } else {
        colorResource(R.color.gray_scale_50)
    }
    val backgroundColor = if (isEnabled && selected) {
        colorResource(R.color.links_50)
    } else {
        colorResource(R.color.white)
    }
    val iconRes = if (isEnabled) UiR.drawable.ic_check_circle else UiR.drawable.ic_lock
    // When the card is enabled and selected, the description has no line limit. Otherwise
    // OverlayItemMainContent cuts it at 3 lines with an ellipsis.
    val maxLines = if (isEnabled && selected) Int.MAX_VALUE else 3

    Box(
        modifier = modifier
            .border(borderWidth, borderColor, RoundedCornerShape(12.dp))
            .padding(4.dp)
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .noRippleClickable {
                // A disabled card never toggles, but the callback below still runs with the
                // unchanged value, so a tap on a locked, unselected card reports false.
                if (isEnabled) {
                    selected = !selected
                }
                // selected is read after the toggle, so the callback gets the new value: tapping
                // an enabled, unselected card passes true.
                onSelectedChange?.invoke(selected)
            }
    ) {
        Column {
            // borderColor also serves as the icon tint, so the check icon turns links_300 only in
            // the enabled-and-selected state.
            OverlayItemMainContent(
                imageUrl = imageUrl,
                name = name,
                description = description,
                maxLines = maxLines,
                iconTint = borderColor,
                iconRes = iconRes,
                isBold = isEnabled && selected
            )

            // The legend needs three things at once: at least one entry, an enabled card and the
            // selected state. The white divider separates it from the main row.
            if (legend.isNotEmpty() && isEnabled && selected) {
                Divider(thickness = 1.dp, color = Color.White)
                OverlayItemLegendContent(legend)
            }
        }
    }
}

/**
 * Lays out one row with the thumbnail on the left, the title and description in the middle taking
 * the spare width, and the status icon on the right, vertically centred.
 */
@Composable
private fun OverlayItemMainContent(
    imageUrl: String?,
    name: String,
    description: String?,
    maxLines: Int,
    iconTint: Color,
    @DrawableRes iconRes: Int,
    isBold: Boolean
) {
    // This flag starts false and is set only by AsyncImage's onError. Once it is true, the error
    // icon is drawn over the image slot.
    var imageError by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        val context = LocalContext.current
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .build()
        // The fixed 88x64 box clips the cropped image to rounded corners. The error icon is
        // declared after the image, so it draws on top, centred.
        Box(
            modifier = Modifier
                .size(88.dp, 64.dp)
                .clip(RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.dimen_88), dimensionResource(R.dimen.dimen_64))
                    .background(colorResource(R.color.gray_scale_00)),
                contentScale = ContentScale.Crop,
                onError = { imageError = true }
            )

            if (imageError) {
                Icon(
                    painter = painterResource(R.drawable.ic_photo_error),
                    contentDescription = null,
                    tint = colorResource(R.color.gray_scale_100)
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the thumbnail, both spacers
        // and the icon. The 64.dp minimum height matches the thumbnail box height.
        Column(modifier = Modifier
            .defaultMinSize(minHeight = 64.dp)
            .weight(1f)) {
            Box {
                Text(
                    text = name,
                    style = if (isBold) {
                        MaterialTheme.typography.paragraphRegularBold
                    } else {
                        MaterialTheme.typography.paragraphRegular
                    }
                )
            }

            // A null description draws no text at all. An empty string, which is the default from
            // OverlayItem, still adds an empty Text.
            description?.let {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = MaterialTheme.typography.metaDataRegular
                )
            }
        }

        Spacer(Modifier.width(10.dp))
        Icon(
            painter = painterResource(iconRes),
            contentDescription = if (iconRes == UiR.drawable.ic_lock) "Lock" else "Check mark",
            modifier = Modifier
                .align(Alignment.CenterVertically),
            tint = iconTint
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OverlayItemLegendContent(legend: List<OverlayLegendModel> = emptyList()) {
    // maxItemsInEachRow = 2, together with each item's fillMaxWidth(0.5f), gives two columns. For
    // example, three entries make two rows, and the second row holds one item at the start.
    FlowRow(
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2
    ) {
        legend.forEach {
            OverlayItemLegendItem(it)
        }
    }
}

@Composable
private fun OverlayItemLegendItem(model: OverlayLegendModel) {
    var imageError by remember { mutableStateOf(false) }

    // Takes half of the width the FlowRow offers, so two items fill a row.
    Row(
        modifier = Modifier.fillMaxWidth(0.5f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(contentAlignment = Alignment.Center) {
            val context = LocalContext.current
            val request = ImageRequest.Builder(context)
                .data(model.url)
                .build()
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.overlay_legend_item_size))
                    .background(colorResource(R.color.gray_scale_00)),
                contentScale = ContentScale.Crop,
                onError = { imageError = true }
            )

            if (imageError) {
                Icon(
                    painter = painterResource(R.drawable.ic_photo_error),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.overlay_legend_item_size)),
                    tint = colorResource(R.color.gray_scale_100)
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the name whatever width remains after the image and both spacers, on
        // one ellipsized line. The 20.dp trailing spacer keeps a gap before the second column.
        Text(
            text = model.name,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.metaDataRegular
        )
        Spacer(Modifier.width(20.dp))
    }
}

@PreviewLightDark
@Composable
fun OverlayItemSelectedPreview() {
    // Shows the enabled, selected look with a short description, so the unlimited line count does
    // not matter here.
    OverlayItem(
        modifier = Modifier.fillMaxWidth(),
        isSelected = true,
        isEnabled = true,
        name = "Test Overlay 1",
        description = "This is a short overlay description"
    )
}

@PreviewLightDark
@Composable
fun OverlayItemUnselectedPreview() {
    // The long text shows the 3-line ellipsis cut applied to unselected cards.
    OverlayItem(
        modifier = Modifier.fillMaxWidth(),
        isSelected = false,
        isEnabled = true,
        name = "Test Overlay 2",
        description = stringResource(R.string.lorem_ipsum_long)
    )
}

@PreviewLightDark
@Composable
fun OverlayItemDisabledPreview() {
    // Shows the lock icon, gray border and white background of a disabled card. Tapping it in
    // interactive mode would not toggle it.
    OverlayItem(
        modifier = Modifier.fillMaxWidth(),
        isSelected = false,
        isEnabled = false,
        name = "Test Overlay 2",
        description = stringResource(R.string.lorem_ipsum_long)
    )
}

/**
 * Shows the enabled, selected card with three legend entries, which fill one full row of the
 * two-column grid and half of a second row.
 */
@PreviewLightDark
@Composable
fun OverlayItemSelectedWithLegendPreview() {
    val legendItems = listOf(
        OverlayLegendModel("", "Legend 1"),
        OverlayLegendModel("", "Legend 2"),
        OverlayLegendModel("", "Legend 3")
    )
    OverlayItem(
        modifier = Modifier.fillMaxWidth(),
        isSelected = true,
        isEnabled = true,
        name = "Test Overlay 3",
        description = stringResource(R.string.lorem_ipsum_long),
        legend = legendItems
    )
}
