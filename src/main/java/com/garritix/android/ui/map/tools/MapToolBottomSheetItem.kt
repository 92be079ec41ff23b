/*
 * Lists the tools a map bottom sheet can offer, each pairing a title string resource with an icon
 * drawable resource.
 */
package com.garritix.android.ui.map.tools

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garritix.android.R

enum class MapToolBottomSheetItem(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
) {
    /**
     * MEASURE uses the same icon as MEASURE_LINE, so only the title resource tells the two apart
     * on screen.
     */
    MEASURE(R.string.item_measure_combined, R.drawable.ic_item_measure_line),
    MEASURE_LINE(R.string.item_measure_line, R.drawable.ic_item_measure_line),
    MEASURE_AREA(R.string.item_measure_area, R.drawable.ic_item_measure_area),
    START_A_TRACK(R.string.item_start_a_track, R.drawable.ic_item_start_a_track),
    CENTER_MAP(R.string.item_center_map, R.drawable.ic_item_center_map),
    ADD_WAYPOINT(R.string.item_add_waypoint, R.drawable.ic_item_add_waypoint),
    CREATE_MAP(R.string.item_create_map, R.drawable.ic_item_create_map)
}
