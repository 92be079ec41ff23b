/*
 * Renders a Material 3 button whose height, minimum width, shape, padding and text style all come
 * from one ButtonSizeConfig, with an optional decorative icon before or after the label. The
 * caller supplies the colors and an outline config, and the enabled flag picks the outline's
 * normal or disabled stroke.
 */
package com.garritix.ui.composables.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun BaseButton(
    label: String,
    enabled: Boolean,
    buttonColors: ButtonColors,
    sizes: ButtonSizeConfig,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconAlignment: IconAlignment = IconAlignment.RIGHT,
    outline: ButtonOutlineConfig = ButtonOutline.none(),
    onClick: () -> Unit,
) {
    // The icon is wrapped in a lambda so the same content can be placed on either side of the
    // label; it emits nothing when icon is null.
    val buttonIcon: @Composable () -> Unit = {
        icon?.let {
            Icon(
                painter = icon,
                contentDescription = null, // decorative image
                modifier = Modifier
                    .padding(sizes.iconPadding)
                    .size(size = sizes.iconSize),
            )
        }
    }

    // The width can grow with the label above minWidth, while the height stays fixed by the size
    // config.
    val buttonModifier = modifier
        .sizeIn(minWidth = sizes.minWidth)
        .height(sizes.height)

    val stroke = if (enabled) outline.stroke else outline.disabledStroke

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = sizes.shape,
        colors = buttonColors,
        border = stroke,
        contentPadding = sizes.contentPadding,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // LEFT places the icon before the label.
            if (iconAlignment == IconAlignment.LEFT) {
                buttonIcon()
            }

            // Without an icon the label gets textOnlyPadding; with an icon it gets none, leaving
            // spacing to the icon's iconPadding.
            Text(
                text = label,
                modifier = Modifier.then(icon?.let { Modifier } ?: Modifier.padding(sizes.textOnlyPadding)),
                style = sizes.textStyle
            )

            // RIGHT, the default, places the icon after the label.
            if (iconAlignment == IconAlignment.RIGHT) {
                buttonIcon()
            }
        }
    }
}
