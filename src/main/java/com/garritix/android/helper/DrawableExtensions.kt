/*
 * Flips a RotateDrawable by 180 degrees by animating its level through ObjectAnimator's "level"
 * property with an accelerate-decelerate curve.
 */
package com.garritix.android.helper

import android.animation.ObjectAnimator
import android.graphics.drawable.RotateDrawable
import android.view.animation.AccelerateDecelerateInterpolator

private const val DRAWABLE_LEVEL_PROPERTY = "level"

@Suppress("MagicNumber")
fun RotateDrawable.rotate(isFullExtended: Boolean, duration: Long = 100) {
    val fromDegrees = if (isFullExtended) {
        0
    } else {
        -180
    }

    val toDegrees = if (isFullExtended) {
        -180
    } else {
        0
    }

    // Level is in 0..10000 units, so compare against the target level rather than degrees
    if (this.level == (10000 * (toDegrees / 360f)).toInt()) {
        return
    }

    val animator = ObjectAnimator.ofInt(
        this,
        DRAWABLE_LEVEL_PROPERTY,
        (10000 * (fromDegrees / 360f)).toInt(),
        (10000 * (toDegrees / 360f)).toInt()
    )
    animator.duration = duration
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.start()
}
