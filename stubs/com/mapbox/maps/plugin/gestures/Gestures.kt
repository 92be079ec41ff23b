// Stand-in for the Mapbox Maps SDK gestures plugin (not served here): the gesture settings and
// the click and long-click listeners, which the stand-in map view calls on a tap and a long press
// (a drag moves its camera).
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin internal constructor(private val map: MapboxMap) {
    var pitchEnabled = true
    var scrollEnabled = true

    /** The app adds no move listener to the stand-in map, so there is none to remove. */
    fun removeOnMoveListener(listener: OnMoveListener) = Unit

    /** A tap: annotation listeners first, then the map's click listeners until one consumes it. */
    internal fun click(point: Point) {
        if (map.tapInterceptors.any { it(point, false) }) return
        map.clickListeners.toList().any { it.onMapClick(point) }
    }

    internal fun longClick(point: Point) {
        if (map.tapInterceptors.any { it(point, true) }) return
        map.longClickListeners.toList().any { it.onMapLongClick(point) }
    }

    internal companion object {
        const val ID = "gestures"
    }
}

val MapView.gestures: GesturesPlugin get() = plugin(GesturesPlugin.ID) { GesturesPlugin(mapboxMap) }

private val MapPluginExtensionsDelegate.map get() = this as MapboxMap

fun MapPluginExtensionsDelegate.addOnMapClickListener(listener: OnMapClickListener) {
    map.clickListeners += listener
}

fun MapPluginExtensionsDelegate.removeOnMapClickListener(listener: OnMapClickListener) {
    map.clickListeners -= listener
}

fun MapPluginExtensionsDelegate.addOnMapLongClickListener(listener: OnMapLongClickListener) {
    map.longClickListeners += listener
}

fun MapPluginExtensionsDelegate.removeOnMapLongClickListener(listener: OnMapLongClickListener) {
    map.longClickListeners -= listener
}
