// Stand-in for the Mapbox Maps SDK debug options (not served here): the overlays a map view can be
// asked for; the stand-in draws none of them.
package com.mapbox.maps.debugoptions

enum class MapViewDebugOptions { TILE_BORDERS, PARSE_STATUS, TIMESTAMPS, COLLISION, STENCIL_CLIP, DEPTH_BUFFER, CAMERA, PADDING }
