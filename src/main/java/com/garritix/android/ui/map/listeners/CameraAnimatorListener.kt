/*
 * Adapts Animator.AnimatorListener to four optional lambdas, so callers pass only the callbacks
 * they need; each override forwards the animation to its lambda unchanged.
 */
package com.garritix.android.ui.map.listeners

import android.animation.Animator

/**
 * Each callback defaults to a no-op lambda, so events without a handler are ignored.
 */
class CameraAnimatorListener(
    val onStart: (Animator) -> Unit = {},
    val onEnd: (Animator) -> Unit = {},
    val onCancel: (Animator) -> Unit = {},
    val onRepeat: (Animator) -> Unit = {},
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        onStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        onCancel(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeat(animation)
    }
}
