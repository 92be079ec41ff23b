/*
 * Holds the icon name path, a base icon size, size factors, the cell tower code and name, and a
 * zoom step range.
 */
package com.garritix.android.helper.utils

object IconConstants {
    const val ICON_NAME_PATH = "iconName"
    const val ICON_SIZE = 60f
    const val GENERIC_ICON_SIZE_FACTOR = 4.0
    const val CUSTOM_ICON_SIZE_FACTOR = 2.0
    const val ARROW_SIZE_FACTOR = 1.5
    const val CELL_TOWER_CODE = "cell-tower"
    const val CELL_TOWER_NAME = "Cell Tower"
    /**
     * The range is inclusive at both ends, so it has 24 steps.
     */
    val ZOOM_STEP_RANGE = 1..24
}
