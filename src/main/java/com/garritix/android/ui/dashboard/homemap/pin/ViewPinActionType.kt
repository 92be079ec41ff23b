/*
 * Defines the actions offered for a pin, each bundling the icon, label and tint resources needed
 * to draw it.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garritix.android.R

enum class ViewPinActionType(
    @DrawableRes
    val iconResId: Int,
    @StringRes
    val textResId: Int,
    @ColorRes
    val tintResId: Int = R.color.gray_scale_700
) {
    PARCEL_INFO(
        R.drawable.ic_pin,
        R.string.parcel_information
    ),
    ADD_PHOTO(
        R.drawable.ic_camera,
        R.string.add_photo
    ),
    GET_DIRECTIONS(
        R.drawable.ic_get_directions_car,
        R.string.get_directions
    ),
    /**
     * This is the only entry that overrides the default gray tint, using the fail colour, while
     * the other three share the default.
     */
    DELETE_WAYPOINT(
        R.drawable.ic_delete,
        R.string.delete_waypoint,
        R.color.fail_700
    )
}
