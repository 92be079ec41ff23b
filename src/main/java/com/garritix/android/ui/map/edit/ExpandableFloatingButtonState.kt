/*
 * Holds the UI state for the map edit screen's expandable floating button menu and its bottom
 * toolbar. Every field has a default, so a no-argument instance starts collapsed, with five menu
 * items, four toolbar entries and no image gallery tooltip. As a data class it is changed through
 * copy(), which keeps the list references of fields left unchanged, so the old and new state share
 * those lists. Equality covers every field, so two states holding equal lists, flags and icon
 * values compare equal.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.ui.graphics.Color
import com.garritix.android.R
import com.garritix.android.ui.components.button.ExpandableFloatingButtonItem
import com.garritix.android.ui.components.button.ExpandableFloatingButtonVisibility
import com.garritix.android.ui.components.toolbar.BottomToolbarItemData
import com.garritix.android.ui.components.toolbar.BottomToolbarItemType

/**
 * Menu item ids run from 1001 to 1005 and are distinct within the default list. listOfNotNull
 * receives no null entries here, so all five items are kept in the order shown. Toolbar entries
 * carry their own isVisible flag, so the default list always holds four entries even though the
 * add-images entry starts hidden. A caller that passes its own items or bottomToolbarItems
 * replaces the whole default list rather than adding to it.
 */
data class ExpandableFloatingButtonState(
    val items: List<ExpandableFloatingButtonItem> = listOfNotNull(
        ExpandableFloatingButtonItem(
            id = 1001,
            iconResIdRes = R.drawable.ic_camera,
            textResId = R.string.menu_item_take_photo
        ),
        ExpandableFloatingButtonItem(
            id = 1002,
            iconResIdRes = R.drawable.ic_menu_area,
            textResId = R.string.menu_item_area
        ),
        ExpandableFloatingButtonItem(
            id = 1003,
            iconResIdRes = R.drawable.ic_menu_distance,
            textResId = R.string.menu_item_distance
        ),
        ExpandableFloatingButtonItem(
            id = 1004,
            iconResIdRes = R.drawable.ic_menu_tracking,
            textResId = R.string.menu_item_tracking
        ),
        ExpandableFloatingButtonItem(
            id = 1005,
            iconResIdRes = R.drawable.ic_menu_fit_bounds,
            textResId = R.string.menu_item_fit_bounds
        )
    ),
    val bottomToolbarItems: List<BottomToolbarItemData> = listOf(
        BottomToolbarItemData(
            type = BottomToolbarItemType.Layers,
            isVisible = true,
            iconResId = R.drawable.ic_layers_outline,
            textResId = R.string.button_layers,
            contentDescriptionResId = R.string.button_layers_content_description
        ),
        BottomToolbarItemData(
            type = BottomToolbarItemType.AddImages,
            isVisible = false,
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
    val currentState: ExpandableFloatingButtonVisibility = ExpandableFloatingButtonVisibility.COLLAPSED,
    val shouldShowImageGalleryToolTip: Boolean = false,
    /** The main button's icon and tint; null shows the last item's icon in white. */
    val mainIconIdRes: Int? = null,
    val mainIconTint: Color? = null
)
