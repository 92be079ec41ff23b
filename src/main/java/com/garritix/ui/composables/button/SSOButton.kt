/*
 * Draws a clickable button with an icon before a text label, sized from a ButtonSizeConfig and
 * colored by the tertiary outline role. The enabled flag picks between the normal and the disabled
 * outline stroke, and the icon keeps its own colors.
 */
package com.garritix.ui.composables.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.garritix.ui.theme.gray_scale_300

@Composable
fun SSOButton(
    label: String,
    enabled: Boolean,
    sizes: ButtonSizeConfig,
    modifier: Modifier = Modifier,
    iconId: Int,
    outlineConfig: ButtonOutlineConfig = ButtonOutline.outline(),
    textColor: Color = gray_scale_300,
    onClick: () -> Unit
) {
    val colors = ButtonRole.tertiaryOutline()
    // Button takes a single border, so the stroke for the current enabled state is chosen here.
    val border = if (enabled) outlineConfig.stroke else outlineConfig.disabledStroke
    // sizeIn sets only a lower bound on width, so a long label can widen the button, while the
    // height stays fixed at sizes.height.
    Button(
        onClick = onClick,
        modifier = modifier
            .sizeIn(minWidth = sizes.minWidth)
            .height(sizes.height),
        enabled = enabled,
        shape = sizes.shape,
        colors = colors,
        border = border,
        contentPadding = sizes.contentPadding,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon comes first in the Row, so it sits to the left of the label. Its
            // contentDescription is null, so accessibility services describe the button by the
            // label text alone.
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(sizes.iconPadding)
                    .size(sizes.iconSize),
                // The icon is drawn with its own colors, without tint.
                tint = Color.Unspecified
            )
            Text(
                text = label,
                color = textColor,
                style = sizes.textStyle,
            )
        }
    }
}
