/*
 * Pairs the optional enabled and disabled button strokes, both null by default.
 */
package com.garritix.ui.composables.button

import androidx.compose.foundation.BorderStroke

data class ButtonOutlineConfig(
    val stroke: BorderStroke? = null,
    val disabledStroke: BorderStroke? = null
)
