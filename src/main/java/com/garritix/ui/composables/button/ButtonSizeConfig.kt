/*
 * Bundles a button's text style, height, minimum width, icon size, corner shape and paddings, so
 * one value sets the whole size.
 */
package com.garritix.ui.composables.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class ButtonSizeConfig(
    val textStyle: TextStyle,
    val height: Dp,
    val minWidth: Dp,
    val iconSize: Dp,
    val shape: RoundedCornerShape,
    val contentPadding: PaddingValues,
    val textOnlyPadding: PaddingValues,
    val iconPadding: PaddingValues,
)
