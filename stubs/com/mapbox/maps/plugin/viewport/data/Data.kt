// Stand-in for the Mapbox Maps SDK viewport state options (not served here).
package com.mapbox.maps.plugin.viewport.data

sealed class FollowPuckViewportStateBearing {
    data class Constant(val bearing: Double) : FollowPuckViewportStateBearing()
    object SyncWithLocationPuck : FollowPuckViewportStateBearing()
}

class FollowPuckViewportStateOptions private constructor(
    val bearing: FollowPuckViewportStateBearing?,
    val pitch: Double?,
) {
    fun toBuilder() = Builder().bearing(bearing).pitch(pitch)

    class Builder {
        // Defaults: bearing 0, no pitch; the SDK's are puck-synced bearing, pitch 45.
        private var bearing: FollowPuckViewportStateBearing? = FollowPuckViewportStateBearing.Constant(0.0)
        private var pitch: Double? = null
        fun bearing(bearing: FollowPuckViewportStateBearing?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = FollowPuckViewportStateOptions(bearing, pitch)
    }
}
