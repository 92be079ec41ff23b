package com.garritix.ui.composables.bottomsheet.custom

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class BottomSheetValuesConfig<T : Any> (
    val layoutHeight: Int,
    val sheetFullHeight: Int,
    val density: Density,
) {
    /**
     * Offset where the sheet top sits when fully shown; for example, a 2000 px layout and a 1200
     * px sheet give 800.
     */
    val contentHeight: Position = Position((layoutHeight - sheetFullHeight).toFloat())
    val values: MutableMap<T, Float> = mutableMapOf()

    // Never lets a value go above the top of the sheet content.
    infix fun T.at(position: Position) {
        values[this] = kotlin.math.max(position.offsetPx, contentHeight.offsetPx)
    }

    fun offset(px: Float): Position = Position(px)

    fun offset(dp: Dp): Position = Position(with(density) { dp.toPx() })

    // Offset from the top as a percentage of the layout height.
    fun offset(percent: Int): Position = Position(layoutHeight * percent / 100f)

    /**
     * Turns a height above the layout bottom into an offset from the top: a 2000 px layout with
     * height 300 gives 1700.
     */
    fun height(px: Float): Position = Position(layoutHeight - offset(px).offsetPx)

    fun height(dp: Dp): Position = Position(layoutHeight - offset(dp).offsetPx)

    fun height(percent: Int): Position = Position(layoutHeight - offset(percent).offsetPx)

    @JvmInline
    value class Position(val offsetPx: Float)
}
