// Stand-in for the Mapbox Maps SDK compass plugin (not served here): its settings, kept as set;
// nothing is drawn.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.ImageHolder
import com.mapbox.maps.MapView

class CompassPlugin internal constructor() {
    var enabled = true
    var marginTop = 0f
    var marginRight = 0f
    var image: ImageHolder? = null
}

val MapView.compass: CompassPlugin get() = plugin("compass") { CompassPlugin() }
