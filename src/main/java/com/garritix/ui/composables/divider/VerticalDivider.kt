/*
 * Draws a vertical rule filling the parent's available height in the theme color gray_scale_00.
 */
package com.garritix.ui.composables.divider

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.VerticalDivider as MaterialVerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garritix.ui.theme.gray_scale_00

@Composable
fun VerticalDivider() {
    // The aliased import lets this wrapper share Material's name, and the color overrides
    // Material's default.
    MaterialVerticalDivider(
        modifier = Modifier.fillMaxHeight(),
        color = gray_scale_00
    )
}
