// Stand-in for the Mapbox Maps SDK point and polyline annotations (not served here).
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import kotlin.math.hypot

class PointAnnotation internal constructor(id: String, var point: Point) : Annotation<Point>(id) {
    override val geometry: Point get() = point
    var isDraggable = false
    var iconImage: String? = null
    var iconSize: Double? = null
    var iconAnchor: IconAnchor? = null
    override val jsonObjectCopy get() = super.jsonObjectCopy.apply { iconImage?.let { addProperty("icon-image", it) } }
}

class PointAnnotationOptions {
    private var point: Point? = null
    private var iconImage: String? = null
    private var iconSize: Double? = null
    private var iconAnchor: IconAnchor? = null

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: String) = apply { this.iconImage = iconImage }
    fun withIconSize(iconSize: Double) = apply { this.iconSize = iconSize }
    fun withIconAnchor(iconAnchor: IconAnchor) = apply { this.iconAnchor = iconAnchor }

    internal fun build(id: String) = PointAnnotation(id, requireNotNull(point) { "A point annotation needs a point" }).also {
        it.iconImage = iconImage
        it.iconSize = iconSize
        it.iconAnchor = iconAnchor
    }
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

fun interface OnPointAnnotationLongClickListener {
    fun onAnnotationLongClick(annotation: PointAnnotation): Boolean
}

interface OnPointAnnotationDragListener {
    fun onAnnotationDragStarted(annotation: Annotation<*>)
    fun onAnnotationDrag(annotation: Annotation<*>)
    fun onAnnotationDragFinished(annotation: Annotation<*>)
}

class PointAnnotationManager internal constructor(private val plugin: AnnotationPlugin, val config: AnnotationConfig?) :
    AnnotationManager {

    private val list = mutableListOf<PointAnnotation>()
    private val clickListeners = mutableListOf<OnPointAnnotationClickListener>()
    private val longClickListeners = mutableListOf<OnPointAnnotationLongClickListener>()
    private val dragListeners = mutableListOf<OnPointAnnotationDragListener>()
    private var nextId = 0L

    var iconAllowOverlap: Boolean? = null
    var textAllowOverlap: Boolean? = null

    val annotations: List<PointAnnotation> get() = list.toList()

    private val interceptor: (Point, Boolean) -> Boolean = { point, long -> tapped(point, long) }

    init {
        plugin.mapView.mapboxMap.tapInterceptors += interceptor
    }

    override fun onDestroy() {
        plugin.mapView.mapboxMap.tapInterceptors -= interceptor
        list.clear()
    }

    fun create(options: PointAnnotationOptions): PointAnnotation = options.build((nextId++).toString()).also { list += it }

    fun update(annotation: PointAnnotation) {
        val index = list.indexOfFirst { it.id == annotation.id }
        if (index >= 0) list[index] = annotation
    }

    fun delete(annotation: PointAnnotation) {
        list.removeAll { it.id == annotation.id }
    }

    fun delete(annotations: List<PointAnnotation>) {
        val ids = annotations.map { it.id }.toSet()
        list.removeAll { it.id in ids }
    }

    fun deleteAll() = list.clear()

    fun addClickListener(listener: OnPointAnnotationClickListener) = clickListeners.add(listener)
    fun addLongClickListener(listener: OnPointAnnotationLongClickListener) = longClickListeners.add(listener)
    /**
     * Drag listeners are only stored and never called, and isDraggable changes nothing, unlike the
     * Mapbox SDK, where a draggable annotation can be dragged and these listeners hear of it.
     */
    fun addDragListener(listener: OnPointAnnotationDragListener) = dragListeners.add(listener)
    fun removeDragListener(listener: OnPointAnnotationDragListener) = dragListeners.remove(listener)

    /** The annotation drawn under a tap, if any, gets it first. */
    private fun tapped(point: Point, long: Boolean): Boolean {
        val map = plugin.mapView.mapboxMap
        val tap = map.pixelForCoordinate(point)
        val hit = list.lastOrNull { annotation ->
            val p = map.pixelForCoordinate(annotation.point)
            // A hit is any annotation within 24 pixels times iconSize of the tap, with the last
            // created one winning, not the drawn icon's shape as in the SDK; with iconSize 2.0 the
            // radius is 48 pixels.
            hypot(p.x - tap.x, p.y - tap.y) <= TOUCH_RADIUS * (annotation.iconSize ?: 1.0)
        } ?: return false
        return if (long) longClickListeners.toList().any { it.onAnnotationLongClick(hit) }
        else clickListeners.toList().any { it.onAnnotationClick(hit) }
    }

    private companion object {
        const val TOUCH_RADIUS = 24.0
    }
}

fun AnnotationPlugin.createPointAnnotationManager(config: AnnotationConfig? = null) = PointAnnotationManager(this, config)

class PolylineAnnotation internal constructor(id: String, override val geometry: LineString) : Annotation<LineString>(id)

class PolylineAnnotationOptions {
    private var points: List<Point> = emptyList()
    var lineJoin: LineJoin? = null
    var lineWidth: Double? = null
    var lineColor: String? = null

    fun withPoints(points: List<Point>) = apply { this.points = points }
    fun getPoints(): List<Point> = points

    // lineJoin, lineWidth and lineColor are dropped here, so the annotation keeps only its
    // geometry, unlike the SDK's polyline annotation, which carries them.
    internal fun build(id: String) = PolylineAnnotation(id, LineString.fromLngLats(points))
}

class PolylineAnnotationManager internal constructor(val config: AnnotationConfig?) : AnnotationManager {
    private val list = mutableListOf<PolylineAnnotation>()
    private var nextId = 0L

    fun create(options: PolylineAnnotationOptions): PolylineAnnotation = options.build((nextId++).toString()).also { list += it }

    fun deleteAll() = list.clear()

    override fun onDestroy() = list.clear()
}

fun AnnotationPlugin.createPolylineAnnotationManager(config: AnnotationConfig? = null) = PolylineAnnotationManager(config)
