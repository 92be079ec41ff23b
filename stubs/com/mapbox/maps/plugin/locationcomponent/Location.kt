// Stand-in for the Mapbox Maps SDK location component (not served here): the puck settings and
// the indicator listener's removal. No device location reaches the stand-in map, so the
// indicator does not move.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: com.mapbox.geojson.Point)
}

class LocationComponentSettings internal constructor() {
    var enabled = false
    var pulsingEnabled = false
    var puckBearingEnabled = false
    var locationPuck: LocationPuck = LocationPuck2D()
}

class LocationComponentPlugin internal constructor() {
    val settings = LocationComponentSettings()

    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) = settings.block()

    /** The app adds no indicator listener to the stand-in, so there is none to remove. */
    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) = Unit
}

val MapView.location: LocationComponentPlugin get() = plugin("location") { LocationComponentPlugin() }
