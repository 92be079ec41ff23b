/*
 * A lazy-list item lambda that draws the bottom-sheet title for the UNITS sheet type.
 */
package com.garritix.measure.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val measureScreenLambda2: @Composable LazyItemScope.() -> Unit = {
    MeasureScreenBottomSheetTitle(ActiveSheetType.UNITS)
}
