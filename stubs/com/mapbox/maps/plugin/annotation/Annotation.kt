// Stand-in for the Mapbox Maps SDK annotation plugin (not served here): annotation managers keep
// the annotations the app creates; a tap or long press near a point annotation reaches the
// manager's listeners before the map's.
package com.mapbox.maps.plugin.annotation

import com.google.gson.JsonObject
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapView

abstract class Annotation<G : Geometry> internal constructor(val id: String) {
    abstract val geometry: G

    /** The annotation's properties as the layer sees them (icon-image, ...). */
    open val jsonObjectCopy: JsonObject get() = JsonObject()
}

data class AnnotationConfig(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null,
)

/** What the plugin knows of each of its managers. */
interface AnnotationManager {
    fun onDestroy()
}

class AnnotationPlugin internal constructor(internal val mapView: MapView) {
    fun removeAnnotationManager(annotationManager: AnnotationManager) = annotationManager.onDestroy()
}

val MapView.annotations: AnnotationPlugin get() = plugin("annotations") { AnnotationPlugin(this) }
