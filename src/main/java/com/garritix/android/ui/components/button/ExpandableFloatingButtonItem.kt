/*
 * Describes one menu entry by id, icon and label resources, visible on click by default.
 */
package com.garritix.android.ui.components.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ExpandableFloatingButtonItem(
    val id: Int,
    @DrawableRes val iconResIdRes: Int,
    @StringRes val textResId: Int,
    val isVisibleOnFabClick: Boolean = true
)
