/*
 * Draws one rounded swatch for each color string in an adaptive grid. The swatch whose string
 * equals currentColor gets the selected border color, and tapping a swatch passes its string to
 * onColorClicked. Strings that toColor maps to Color.Unspecified get no swatch. Selection is kept
 * outside: the caller must pass a new currentColor after a click for the border to move. Matching
 * is exact string equality, so "#d40000" does not select "#D40000".
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.garritix.android.R
import com.garritix.android.helper.toColor
import com.garritix.android.model.tool.helpers.ColorHelper
import com.garritix.android.ui.common.HorizontalAdaptiveGrid
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.links_300

@Composable
fun ColorPalette(
    currentColor: String,
    colors: List<String>,
    itemSize: Dp = dimensionResource(R.dimen.color_palette_item_size),
    itemSpacing: Dp = dimensionResource(R.dimen.color_palette_item_spacing),
    itemRoundedCornerSize: Dp = dimensionResource(R.dimen.color_palette_item_corner_size),
    itemBorderSize: Dp = dimensionResource(R.dimen.color_palette_item_border_size),
    selectedBorderColor: Color = links_300,
    unselectedBorderColor: Color = gray_scale_50,
    onColorClicked: (String) -> Unit
) {
    HorizontalAdaptiveGrid(
        horizontalItemSpacing = itemSpacing,
        verticalItemSpacing = itemSpacing
    ) {
        // List order is kept; duplicate strings draw duplicate swatches, each bordered if it
        // equals currentColor.
        colors.forEach { color ->
            color.toColor().also { colorValue ->
                if (colorValue != Color.Unspecified) {

                    // Clip, border and background use the same corner size so their outlines line
                    // up.
                    val modifier = Modifier
                        .size(size = itemSize)
                        .clip(RoundedCornerShape(itemRoundedCornerSize))
                        .let { modifier: Modifier ->

                            val borderColor = if (currentColor == color) {
                                selectedBorderColor
                            } else {
                                unselectedBorderColor
                            }

                            modifier.border(
                                width = itemBorderSize,
                                color = borderColor,
                                shape = RoundedCornerShape(itemRoundedCornerSize)
                            )
                        }
                        .background(
                            color = colorValue,
                            shape = RoundedCornerShape(itemRoundedCornerSize)
                        )

                    // The click reports the original string, not the parsed Color.
                    Box(
                        modifier = modifier.clickable { onColorClicked(color) }
                    )
                }
            }
        }
    }
}

/**
 * Shows the selected border only if the fixed "#D40000" appears exactly in the helper's list.
 */
@Preview
@Composable
private fun ColorPalletePreview() {
    val colors = ColorHelper().getPrimaryLinesToolsColors()

    ColorPalette(
        currentColor = "#D40000",
        colors = colors,
        onColorClicked = {}
    )
}
