/*
 * Two data cases, Top and Bottom, choose the arrow side. Each carries an integer offset that
 * defaults to zero.
 */
package com.garritix.ui.composables.tooltip

sealed class TooltipArrowPosition {
    abstract val xOffsetFromHalfScreen: Int

    data class Top(
        override val xOffsetFromHalfScreen: Int = 0
    ) : TooltipArrowPosition()

    data class Bottom(
        override val xOffsetFromHalfScreen: Int = 0
    ) : TooltipArrowPosition()
}
