/*
 * Builds ButtonSizeConfig presets that fix a button's text style, height, minimum width, icon
 * size, corner shape and paddings for each size variant. Each method maps its parameters one to
 * one onto ButtonSizeConfig, except that the spacing argument becomes iconSize and textPadding
 * becomes textOnlyPadding. Results are wrapped in a remember with no keys, so the config is built
 * once per call site on first composition and later changes to the arguments are not picked up.
 * sso reuses large with different paddings.
 */
package com.garritix.ui.composables.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garritix.ui.theme.button1
import com.garritix.ui.theme.button2
import com.garritix.ui.theme.button3

/**
 * The text style defaults read MaterialTheme.typography, which is another reason these presets
 * must run inside composition.
 */
object ButtonSize {

    /**
     * Largest preset, 48.dp high with 12.dp corners; the content padding is asymmetric, 20.dp at
     * the start and 18.dp at the end, and the text sits 10.dp after the icon through a start
     * padding.
     */
    @Composable
    fun large(
        style: TextStyle = MaterialTheme.typography.button1,
        height: Dp = 48.dp,
        minWidth: Dp = 0.dp,
        spacing: Dp = 20.dp,
        shape: RoundedCornerShape = RoundedCornerShape(12.dp),
        contentPadding: PaddingValues = PaddingValues(start = 20.dp, end = 18.dp),
        iconPadding: PaddingValues = PaddingValues(end = 2.dp),
        textPadding: PaddingValues = PaddingValues(start = 10.dp)
    ) = remember { ButtonSizeConfig(
        textStyle = style,
        height = height,
        minWidth = minWidth,
        iconSize = spacing,
        shape = shape,
        contentPadding = contentPadding,
        iconPadding = iconPadding,
        textOnlyPadding = textPadding
    ) }

    /**
     * Same layout as large, scaled down: 32.dp high, 6.dp corners and 16.dp icons, with a 4.dp gap
     * on each side of the icon-text boundary.
     */
    @Composable
    fun small(
        style: TextStyle = MaterialTheme.typography.button2,
        height: Dp = 32.dp,
        minWidth: Dp = 0.dp,
        spacing: Dp = 16.dp,
        shape: RoundedCornerShape = RoundedCornerShape(6.dp),
        contentPadding: PaddingValues = PaddingValues(start = 16.dp, end = 12.dp),
        iconPadding: PaddingValues = PaddingValues(end = 4.dp),
        textPadding: PaddingValues = PaddingValues(start = 4.dp)
    ) = remember { ButtonSizeConfig(
        textStyle = style,
        height = height,
        minWidth = minWidth,
        iconSize = spacing,
        shape = shape,
        contentPadding = contentPadding,
        iconPadding = iconPadding,
        textOnlyPadding = textPadding
    ) }

    /**
     * Shares small's height, shape and icon size, but uses button3 text and tighter content
     * padding (8.dp start, 10.dp end), and puts the text padding at the end instead of the start.
     */
    @Composable
    fun smallOutline(
        style: TextStyle = MaterialTheme.typography.button3,
        height: Dp = 32.dp,
        minWidth: Dp = 0.dp,
        spacing: Dp = 16.dp,
        shape: RoundedCornerShape = RoundedCornerShape(6.dp),
        contentPadding: PaddingValues = PaddingValues(start = 8.dp, end = 10.dp),
        iconPadding: PaddingValues = PaddingValues(end = 4.dp),
        textPadding: PaddingValues = PaddingValues(end = 4.dp)
    ) = remember { ButtonSizeConfig(
        textStyle = style,
        height = height,
        minWidth = minWidth,
        iconSize = spacing,
        shape = shape,
        contentPadding = contentPadding,
        iconPadding = iconPadding,
        textOnlyPadding = textPadding
    ) }

    /**
     * Only preset with a non-zero minWidth (112.dp), so tool buttons keep that width even with
     * short labels; it uses 24.dp icons, no icon padding and symmetric 12.dp horizontal content
     * padding.
     */
    @Composable
    fun tool(
        style: TextStyle = MaterialTheme.typography.button3,
        height: Dp = 44.dp,
        minWidth: Dp = 112.dp,
        spacing: Dp = 24.dp,
        shape: RoundedCornerShape = RoundedCornerShape(12.dp),
        contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp),
        iconPadding: PaddingValues = PaddingValues(end = 0.dp),
        textPadding: PaddingValues = PaddingValues(end = 6.dp)
    ) = remember { ButtonSizeConfig(
        textStyle = style,
        height = height,
        minWidth = minWidth,
        iconSize = spacing,
        shape = shape,
        contentPadding = contentPadding,
        iconPadding = iconPadding,
        textOnlyPadding = textPadding
    ) }

    /**
     * Delegates to large, so it keeps large's text style, 48.dp height, 20.dp icon size and 12.dp
     * corners; only the content padding becomes symmetric 12.dp and the text padding moves from
     * start 10.dp to end 10.dp. The remember inside large is tied to this call's position, so each
     * sso call site gets its own cached config.
     */
    @Composable
    fun sso(): ButtonSizeConfig = large(
        contentPadding = PaddingValues(horizontal = 12.dp),
        textPadding = PaddingValues(end = 10.dp)
    )
}
