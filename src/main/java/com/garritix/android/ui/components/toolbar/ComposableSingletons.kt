/*
 * Keeps one composable lambda that draws BottomToolbar with a fixed list of four items: Layers,
 * AddImages, AddFeatures and MapTools. All four are marked visible, and each ties a drawable to a
 * label string and a content description string. Its positioning and click callbacks are empty, so
 * the lambda only renders the toolbar and reacts to nothing.
 */
package com.garritix.android.ui.components.toolbar

import androidx.compose.runtime.Composable
import com.garritix.android.R

/**
 * Because the lambda is a val on an object, it is created once, when the object is first used, and
 * every read returns that same instance.
 */
internal object ComposableSingletons {

    //region BottomToolbar.kt
    internal val lambda1: @Composable () -> Unit = {
        BottomToolbar(
            items = listOf(
                BottomToolbarItemData(
                    type = BottomToolbarItemType.Layers,
                    isVisible = true,
                    iconResId = R.drawable.ic_layers_outline,
                    textResId = R.string.button_layers,
                    contentDescriptionResId = R.string.button_layers_content_description
                ),
                BottomToolbarItemData(
                    type = BottomToolbarItemType.AddImages,
                    isVisible = true,
                    iconResId = R.drawable.ic_photos_with_padding,
                    textResId = R.string.button_add_images,
                    contentDescriptionResId = R.string.button_add_images_content_description
                ),
                BottomToolbarItemData(
                    type = BottomToolbarItemType.AddFeatures,
                    isVisible = true,
                    iconResId = R.drawable.ic_feature_palette,
                    textResId = R.string.button_add_items,
                    contentDescriptionResId = R.string.button_add_items_content_description
                ),
                BottomToolbarItemData(
                    type = BottomToolbarItemType.MapTools,
                    isVisible = true,
                    iconResId = R.drawable.ic_tool,
                    textResId = R.string.button_map_tools,
                    contentDescriptionResId = R.string.button_map_tools_content_description
                )
            ),
            onItemPositioned = { _, _ -> },
            onItemClicked = {}
        )
    }
    //endregion
}
