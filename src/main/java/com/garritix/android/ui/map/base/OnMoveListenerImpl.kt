/*
 * Stops reacting to the location indicator as soon as the user starts dragging the map. On the
 * first move gesture it removes the supplied indicator-position listener from the map's location
 * component, then unregisters itself from the gestures plugin. After that, later drags reach
 * neither listener until both are added again.
 */
package com.garritix.android.ui.map.base

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location

internal class OnMoveListenerImpl(
    private val mapView: MapView,
    private val onIndicatorPositionChangedListener: OnIndicatorPositionChangedListener
) : OnMoveListener {

    override fun onMoveBegin(detector: MoveGestureDetector) {
        onCameraTrackingDismissed(mapView, onIndicatorPositionChangedListener)
    }

    private fun onCameraTrackingDismissed(
        mapView: MapView,
        onIndicatorPositionChangedListener: OnIndicatorPositionChangedListener
    ) {
        mapView.location
            .removeOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener)
        mapView.gestures.removeOnMoveListener(this)
    }

    /**
     * Returning false leaves the drag to the map's default panning.
     */
    override fun onMove(detector: MoveGestureDetector) = false
    override fun onMoveEnd(detector: MoveGestureDetector) {}
}
