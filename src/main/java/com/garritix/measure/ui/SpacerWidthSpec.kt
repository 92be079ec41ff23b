/*
 * Supplies the spacer-width animation spec for a Boolean transition: a Dp tween with the same
 * MeasureScreenDefaults.DEFAULT_ANIMATION_MILLIS duration as the left button's specs.
 */
package com.garritix.measure.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal val spacerWidthSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> = {
    tween(durationMillis = MeasureScreenDefaults.DEFAULT_ANIMATION_MILLIS)
}
