// Stand-in for the Mapbox Maps SDK viewport plugin (not served here): the viewport's status (idle,
// or in a state such as following the location puck) and its observers. Entering a follow-puck state
// centres the camera on the fused location client's last location (the Play location stand-in's: the
// newest position that an enabled provider of Android's LocationManager knows); later positions do not move it.
// A drag on the stand-in map view turns it idle, for the reason of a user's interaction.
package com.mapbox.maps.plugin.viewport

import com.google.android.gms.location.LocationServices
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.state.ViewportState

sealed class ViewportStatus {
    object Idle : ViewportStatus()
    data class State(val state: ViewportState) : ViewportStatus()
    data class Transition(val transition: Any?, val toState: ViewportState) : ViewportStatus()
}

enum class ViewportStatusChangeReason { IDLE_REQUESTED, TRANSITION_STARTED, TRANSITION_SUCCEEDED, USER_INTERACTION }

fun interface ViewportStatusObserver {
    fun onViewportStatusChanged(from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason)
}

class ViewportPlugin internal constructor(private val mapView: MapView) {
    var status: ViewportStatus = ViewportStatus.Idle
        private set

    private val observers = mutableListOf<ViewportStatusObserver>()

    fun addStatusObserver(observer: ViewportStatusObserver) {
        observers += observer
    }

    fun makeFollowPuckViewportState(options: FollowPuckViewportStateOptions) = FollowPuckViewportState(options)

    fun transitionTo(state: ViewportState) {
        if (state is FollowPuckViewportState) LocationServices.getFusedLocationProviderClient(mapView.context).lastLocation.result
            ?.let { mapView.mapboxMap.setCamera(CameraOptions.Builder().center(Point.fromLngLat(it.longitude, it.latitude)).build()) }
        change(ViewportStatus.State(state), ViewportStatusChangeReason.TRANSITION_SUCCEEDED)
    }

    fun idle() = change(ViewportStatus.Idle, ViewportStatusChangeReason.IDLE_REQUESTED)

    internal fun idleOnGesture() = change(ViewportStatus.Idle, ViewportStatusChangeReason.USER_INTERACTION)

    private fun change(to: ViewportStatus, reason: ViewportStatusChangeReason) {
        val from = status
        if (from == to) return
        status = to
        observers.toList().forEach { it.onViewportStatusChanged(from, to, reason) }
    }
}

val MapView.viewport: ViewportPlugin get() = plugin("viewport") { ViewportPlugin(this) }

object ViewportUtils {
    @JvmStatic
    fun getViewport(mapView: MapView): ViewportPlugin = mapView.viewport
}
