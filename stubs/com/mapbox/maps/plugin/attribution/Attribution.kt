// Stand-in for the Mapbox Maps SDK attribution plugin (not served here): its settings, kept as set.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin internal constructor() {
    var enabled = true
    var marginLeft = 0f
    var marginBottom = 0f
    var iconColor = 0
}

val MapView.attribution: AttributionPlugin get() = plugin("attribution") { AttributionPlugin() }
