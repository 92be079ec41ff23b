/*
 * Gives the edit map menu's floating action items the distinct ids 1001 through 1005.
 */
package com.garritix.android.helper.utils

object EditMapMenuFabIds {
    const val MENU_ITEM_ID_PHOTO = 1001
    const val MENU_ITEM_ID_SHAPE = 1002
    const val MENU_ITEM_ID_DISTANCE = 1003
    const val MENU_ITEM_ID_TRACKING = 1004
    const val MENU_ITEM_ID_FIT_BOUNDS = 1005
}
