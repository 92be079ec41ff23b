/*
 * Pairs each loader preset with its stroke width and overall diameter, in dp.
 */
package com.garritix.ui.composables.loader

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class CircularLoaderType(val strokeWidth: Dp, val size: Dp) {
    DEFAULT(4.dp, 48.dp),
    SMALL(2.dp, 28.dp)
}
