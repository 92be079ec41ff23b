package com.garritix.android.ui.map.listeners

import android.animation.Animator

/**
 * Every callback defaults to a no-op, so callers pass only the animation events they handle.
 */
class CameraAnimatorListener(
    val onStart: (Animator) -> Unit = {},
    val onEnd: (Animator) -> Unit = {},
    val onCancel: (Animator) -> Unit = {},
    val onRepeat: (Animator) -> Unit = {},
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
        onStart(p0)
    }

    override fun onAnimationEnd(p0: Animator) {
        onEnd(p0)
    }

    override fun onAnimationCancel(p0: Animator) {
        onCancel(p0)
    }

    override fun onAnimationRepeat(p0: Animator) {
        onRepeat(p0)
    }
}
