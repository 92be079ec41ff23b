/*
 * Holds two fixed composable lambdas that each draw one LegendItem with the same title, thumbnail
 * and empty click handler, so the only visible difference is the selection state.
 */
package com.garritix.android.ui.map.view.legend

import androidx.compose.runtime.Composable

object ComposableSingletonsMyItemsElementKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable () -> Unit = {
        LegendItem(
            title = "Alex Example",
            isSelected = false,
            thumbnail = "https://www.google.com/#q=altera",
            onClicked = { }
        )
    }

    /**
     * Same arguments as lambda_1 except isSelected is true.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: @Composable () -> Unit = {
        LegendItem(
            title = "Alex Example",
            isSelected = true,
            thumbnail = "https://www.google.com/#q=altera",
            onClicked = { }
        )
    }
}
