/*
 * Supplies the alpha animation spec for the left button in a Boolean transition: a tween lasting
 * MeasureScreenDefaults.DEFAULT_ANIMATION_MILLIS.
 */
package com.garritix.measure.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal val leftButtonAlphaSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = MeasureScreenDefaults.DEFAULT_ANIMATION_MILLIS)
}
