/*
 * Holds a composable lambda, run in an animated-visibility scope, whose only output is a vertical
 * divider.
 */
package com.garritix.measure.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.garritix.ui.composables.divider.VerticalDivider

internal val measureScreenLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    VerticalDivider()
}
