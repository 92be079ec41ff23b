/*
 * Keeps a single composable lambda that draws one ExploreParcel entry labelled "Water Layers" with
 * a click handler that does nothing.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ExploreParcelKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        ExploreParcel(
            label = "Water Layers",
            onParcelClick = {}
        )
    }
}
