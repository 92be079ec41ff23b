/*
 * Carries the MapHighlightItem list that the highlights bottom sheet state supplies through its
 * config.
 */
package com.garritix.android.ui.map.view.highlight

data class HighlightsBottomSheetStateConfig(
    val items: List<MapHighlightItem>,
)
