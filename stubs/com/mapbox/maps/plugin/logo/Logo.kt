// Stand-in for the Mapbox Maps SDK logo plugin (not served here): its settings, kept as set.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin internal constructor() {
    var enabled = true
    var marginLeft = 0f
    var marginBottom = 0f
}

val MapView.logo: LogoPlugin get() = plugin("logo") { LogoPlugin() }
