package com.garritix.measure.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * The left button's weight animation: a 400 ms tween.
 */
internal val leftButtonWeightSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = MeasureScreenDefaults.DEFAULT_ANIMATION_MILLIS)
}
