/*
 * Produces remembered button outline settings: enabled and disabled strokes that share one width,
 * or a config with neither stroke.
 */
package com.garritix.ui.composables.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garritix.ui.theme.gray_scale_50

internal object ButtonOutline {

    @Composable
    fun outline(
        width: Dp = 1.dp,
        color: Color = gray_scale_50,
        disabledColor: Color = gray_scale_50
    ): ButtonOutlineConfig = remember {
        // Keyless remember keeps the first config built at this call site, so later width or color
        // arguments are not picked up.
        ButtonOutlineConfig(
            stroke = BorderStroke(width, color),
            disabledStroke = BorderStroke(width, disabledColor)
        )
    }

    @Composable
    fun none() = remember {
        ButtonOutlineConfig()
    }
}
