// Stand-in for the Mapbox Maps SDK plugin extension delegate (not served here): what the map
// offers the gesture extension functions.
package com.mapbox.maps.plugin.delegates

interface MapPluginExtensionsDelegate
