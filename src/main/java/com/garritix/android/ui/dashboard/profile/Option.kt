/*
 * Lists the profile screen's eight selectable options, each paired with the string resource ID
 * used as its title; ProfileEvent maps its option events onto these constants.
 */
package com.garritix.android.ui.dashboard.profile

import androidx.annotation.StringRes
import com.garritix.android.R

enum class Option(@StringRes val titleResId: Int) {
    PROFILE_DETAILS(R.string.profile_details),
    SUBSCRIPTION(R.string.subscription),
    SAVED_WAYPOINTS(R.string.saved_waypoints),
    CHANGE_STATE(R.string.change_state),
    LOCATION_SERVICES(R.string.location_services),
    CAMERA_ACCESS(R.string.camera_access),
    MAP_TIPS(R.string.map_tips),
    CONTACT_US(R.string.contact_us)
}
