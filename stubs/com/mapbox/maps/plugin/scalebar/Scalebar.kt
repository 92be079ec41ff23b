// Stand-in for the Mapbox Maps SDK scale bar plugin (not served here): its setting, kept as set.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarPlugin internal constructor() {
    var enabled = true
}

val MapView.scalebar: ScaleBarPlugin get() = plugin("scalebar") { ScaleBarPlugin() }
