/*
 * Draws a rounded, elevated card holding one row of toolbar entries, and drops entries whose
 * isVisible flag is false before laying them out. Each shown entry reports its on-screen
 * horizontal center through onItemPositioned and its type through onItemClicked, so callers can
 * place things relative to an entry and react to taps. The private item composable stacks an icon,
 * a gap and a label. A preview renders four visible entries, and a list extension answers whether
 * a given type is present and visible.
 */
package com.garritix.android.ui.components.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.ui.components.preview.ComponentPreviews
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.metaDataBold
import com.garritix.ui.theme.white
import kotlin.math.roundToInt

/**
 * Callers pass the full list, hidden entries included. Positions reach onItemPositioned in pixels,
 * not dp, and clicks reach onItemClicked keyed only by entry type.
 */
@Composable
fun BottomToolbar(
    items: List<BottomToolbarItemData>,
    onItemPositioned: (BottomToolbarItemType, Int) -> Unit,
    onItemClicked: (BottomToolbarItemType) -> Unit,
    modifier: Modifier = Modifier
) {
    // The filtered list is cached and rebuilt only when items changes, so recompositions with the
    // same items reuse it. An empty or all-hidden list yields an empty row inside the card.
    val visibleItems = remember(items) {
        items.filter { it.isVisible }
    }
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.bottom_toolbar_corner_size)),
        colors = CardDefaults.cardColors()
            .copy(containerColor = gray_scale_700),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation =
            dimensionResource(id = R.dimen.bottom_toolbar_shadow_elevation)
        )
    ) {
        // With SpaceBetween, the fixed-width entries spread across the row with equal gaps between
        // them. A single entry sits at the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.bottom_toolbar_height))
                .padding(horizontal = dimensionResource(id = R.dimen.bottom_toolbar_horizontal_padding))
                .padding(top = dimensionResource(id = R.dimen.bottom_toolbar_top_padding))
                .padding(bottom = dimensionResource(id = R.dimen.bottom_toolbar_bottom_padding)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            visibleItems.forEach { item ->
                // Reports the horizontal center of the item on screen
                val positionedModifier = Modifier.onGloballyPositioned {
                    // size.width is an Int, so halving truncates before it is added to the Float
                    // x. For example, x = 100.0 and width = 81 give 100.0 + 40 = 140.0, which
                    // rounds to 140. This block runs again whenever the layout position changes,
                    // so the callback can receive the same type many times.
                    onItemPositioned(item.type, (it.positionOnScreen().x + it.size.width / 2).roundToInt())
                }
                BottomToolbarItem(
                    data = item,
                    modifier = positionedModifier
                        .width(dimensionResource(id = R.dimen.bottom_toolbar_item_width))
                        .clip(RoundedCornerShape(20.dp))
                        .clickable {
                            // Only the type is passed back, so two visible entries with the same
                            // type cannot be told apart by the caller.
                            onItemClicked(item.type)
                        }
                )
            }
        }
    }
}

@Composable
private fun BottomToolbarItem(
    data: BottomToolbarItemData,
    modifier: Modifier = Modifier
) {
    // The modifier from BottomToolbar, with its fixed width and click handling, applies to this
    // Column, so the whole icon-and-label stack is the tap target.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description comes from its own resource, separate from the visible label, so
        // screen readers may announce different text.
        Icon(
            painter = painterResource(data.iconResId),
            contentDescription = stringResource(data.contentDescriptionResId),
            modifier = Modifier.size(24.dp),
            tint = white
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(data.textResId),
            color = white,
            style = MaterialTheme.typography.metaDataBold
        )
    }
}

@ComponentPreviews
@Composable
private fun BottomToolbarPreview() {
    LandIdTheme {
        BottomToolbar(
            items = listOf(
                BottomToolbarItemData(
                    type = BottomToolbarItemType.AddImages,
                    iconResId = R.drawable.ic_tabler_square_digit_1,
                    textResId = R.string.bottom_toolbar_properties,
                    contentDescriptionResId = R.string.bottom_toolbar_properties,
                    isVisible = true
                ),
                BottomToolbarItemData(
                    type = BottomToolbarItemType.Layers,
                    iconResId = R.drawable.ic_tabler_square_digit_2,
                    textResId = R.string.bottom_toolbar_layers,
                    contentDescriptionResId = R.string.bottom_toolbar_properties,
                    isVisible = true
                ),
                BottomToolbarItemData(
                    type = BottomToolbarItemType.AddFeatures,
                    iconResId = R.drawable.ic_tabler_square_digit_3,
                    textResId = R.string.bottom_toolbar_map_type,
                    contentDescriptionResId = R.string.bottom_toolbar_properties,
                    isVisible = true
                ),
                BottomToolbarItemData(
                    type = BottomToolbarItemType.MapTools,
                    iconResId = R.drawable.ic_tabler_square_digit_4,
                    textResId = R.string.bottom_toolbar_soil_data,
                    contentDescriptionResId = R.string.bottom_toolbar_properties,
                    isVisible = true
                )
            ),
            onItemPositioned = { _, _ -> },
            onItemClicked = {}
        )
    }
}

/**
 * Returns true if at least one entry has this type and is visible. An empty list, an absent type,
 * or only hidden entries of that type give false.
 */
fun List<BottomToolbarItemData>.isItemVisible(type: BottomToolbarItemType): Boolean =
    any { it.type == type && it.isVisible }
