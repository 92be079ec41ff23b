// Stand-in for the Mapbox Maps SDK viewport plugin's resource class (not served here): the one
// drawable id the app reads, the platform's up-arrow as the bearing marker.
package com.mapbox.maps.plugin.viewport

object R {
    object drawable {
        const val mapbox_user_bearing_icon = android.R.drawable.arrow_up_float
    }
}
