package com.garritix.ui.composables.actionmenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Data structure to represent a menu action for the Action Menu Bottom Sheet.
 *
 * @param iconRes The resource ID for the action's icon
 * @param textRes The resource ID for the action's text label
 */
data class ActionItem(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int
)
