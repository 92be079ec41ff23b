/*
 * Holds one stored composable lambda that renders ExploreParcelGroup with a fixed title and four
 * hard-coded layer entries, so the group can be drawn without real data. Both click callbacks are
 * empty lambdas, so tapping the title or any entry does nothing.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ExploreParcelGroupKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        ExploreParcelGroup(
            title = "Explore Nearby Layers",
            items = listOf(
                ExploreParcelLayerData(label = "Water Layers"),
                ExploreParcelLayerData(label = "Outdoor Layers"),
                ExploreParcelLayerData(label = "Boundary Layers"),
                ExploreParcelLayerData(label = "Explore Nearby Layers")
            ),
            onTitleClick = {},
            onItemClick = {}
        )
    }
}
