package com.garritix.android.ui.map.view.legend

import androidx.compose.runtime.Composable

object ComposableSingletonsMyItemsElementKt {
    /**
     * Both lambdas render the same LegendItem and differ only in selected, so the two states can
     * be compared. onClick does nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable () -> Unit = {
        LegendItem(
            name = "Alex Example",
            selected = false,
            url = "https://www.google.com/#q=altera",
            onClick = { }
        )
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: @Composable () -> Unit = {
        LegendItem(
            name = "Alex Example",
            selected = true,
            url = "https://www.google.com/#q=altera",
            onClick = { }
        )
    }
}
