// Stand-in for the Mapbox Maps SDK viewport states (not served here).
package com.mapbox.maps.plugin.viewport.state

import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions

interface ViewportState

class FollowPuckViewportState internal constructor(var options: FollowPuckViewportStateOptions) : ViewportState
