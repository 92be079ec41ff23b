/*
 * Holds the visibility and resource ids for one bottom toolbar item, identified by its item type.
 */
package com.garritix.android.ui.components.toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BottomToolbarItemData(
    val type: BottomToolbarItemType,
    val isVisible: Boolean,
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int,
    @StringRes val contentDescriptionResId: Int
)
