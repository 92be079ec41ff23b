package com.garritix.ui.composables.bottomsheet.custom

/**
 * Scope used for anchored drag blocks. Allows to set the offset to a new value from a drag.
 */
interface AnchoredDragScope {
    /**
     * Assign a new value for an offset state.
     *
     * @param newOffset New offset being set.
     * @param lastKnownVelocity Latest known velocity.
     */
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f)
}
