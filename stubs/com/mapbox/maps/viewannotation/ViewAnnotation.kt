// Stand-in for the Mapbox Maps SDK view annotations (com.mapbox.maps.viewannotation, not served
// here): views added over the map view, placed at the pixel of their geometry (bottom anchor and
// offset applied) and placed again when the camera changes.
package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.points

enum class ViewAnnotationUpdateMode { MAP_SYNCHRONIZED, MAP_FIXED_DELAY }

fun ViewAnnotationOptions.Builder.geometry(geometry: Geometry): ViewAnnotationOptions.Builder =
    apply { this.geometry = geometry }

class ViewAnnotationManager internal constructor(private val mapView: MapView) {

    private val annotations = linkedMapOf<View, ViewAnnotationOptions>()
    private var updateMode = ViewAnnotationUpdateMode.MAP_SYNCHRONIZED

    init {
        mapView.mapboxMap.subscribeCameraChanged { annotations.keys.forEach(::place) }
    }

    /**
     * The mode is only stored; camera changes place views the same way whatever it is.
     */
    fun setViewAnnotationUpdateMode(mode: ViewAnnotationUpdateMode) {
        updateMode = mode
    }

    fun addViewAnnotation(@LayoutRes resId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(resId, mapView, false)
        annotations[view] = options
        mapView.addView(view)
        place(view)
        return view
    }

    fun updateViewAnnotation(view: View, options: ViewAnnotationOptions) {
        val old = annotations[view] ?: return
        annotations[view] = old.merge(options)
        place(view)
    }

    fun removeViewAnnotation(view: View): Boolean {
        annotations.remove(view) ?: return false
        mapView.removeView(view)
        return true
    }

    fun removeAllViewAnnotations() {
        annotations.keys.toList().forEach(::removeViewAnnotation)
    }

    private fun place(view: View) {
        val options = annotations[view] ?: return
        val point = options.geometry?.points()?.firstOrNull() ?: return
        val pixel = mapView.mapboxMap.pixelForCoordinate(point)
        val anchor = options.variableAnchors.firstOrNull()
        val width = view.measuredWidth.takeIf { it > 0 } ?: view.layoutParams?.width?.coerceAtLeast(0) ?: 0
        val height = view.measuredHeight.takeIf { it > 0 } ?: view.layoutParams?.height?.coerceAtLeast(0) ?: 0
        // Only the first variable anchor counts, and only BOTTOM lifts the view above its point;
        // other anchors centre it, unlike the SDK, which honours each anchor.
        val top = if (anchor?.anchor == ViewAnnotationAnchor.BOTTOM) pixel.y - height else pixel.y - height / 2.0
        (view.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.leftMargin = (pixel.x - width / 2.0 + (anchor?.offsetX ?: 0.0)).toInt()
            it.topMargin = (top - (anchor?.offsetY ?: 0.0)).toInt()
            view.layoutParams = it
        }
    }
}
