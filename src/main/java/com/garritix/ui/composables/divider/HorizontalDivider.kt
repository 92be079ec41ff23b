/*
 * Draws a full-width horizontal rule in the theme color gray_scale_00.
 */
package com.garritix.ui.composables.divider

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider as MaterialHorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garritix.ui.theme.gray_scale_00

@Composable
fun HorizontalDivider() {
    // Material's divider is imported under an alias so this wrapper can keep the same name.
    MaterialHorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = gray_scale_00
    )
}
