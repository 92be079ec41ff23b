// Stand-in for the Mapbox Maps SDK map (com.mapbox.maps.MapboxMap, not served here): keeps the
// camera, the style and the listeners the app gives it and answers from them: pixel and
// coordinate by the Web Mercator projection of its camera and view size, the features under a
// point or box from the GeoJSON sources it holds (layer filters applied), camera changes reported
// to the listeners as the map reports them: later, on the main thread (also when the view is sized
// and when a style has loaded). No tiles are drawn.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.expressions.generated.EvaluationContext
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.expressions.generated.evaluate
import com.mapbox.maps.extension.style.expressions.generated.matches
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import kotlin.math.hypot

class MapboxMapException(message: String) : RuntimeException(message)

class RenderedQueryGeometry private constructor(
    internal val point: ScreenCoordinate?,
    internal val box: ScreenBox?,
) {
    constructor(screenCoordinate: ScreenCoordinate) : this(screenCoordinate, null)
    constructor(screenBox: ScreenBox) : this(null, screenBox)
}

class RenderedQueryOptions(val layerIds: List<String>?, val filter: Expression?)

class QueriedFeature internal constructor(
    val feature: Feature,
    val source: String,
    val sourceLayer: String?,
    val state: Any?,
)

class QueriedRenderedFeature internal constructor(val queriedFeature: QueriedFeature, val layers: List<String>)

fun interface QueryRenderedFeaturesCallback {
    fun run(features: Expected<String, List<QueriedRenderedFeature>>)
}

fun interface MapLoadedCallback {
    fun run(mapLoaded: MapLoaded)
}

class MapLoaded internal constructor()

class MapboxMap internal constructor(internal val mapView: MapView, initialCamera: CameraOptions?) :
    MapPluginExtensionsDelegate {

    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    private var bounds: CameraBoundsOptions = CameraBoundsOptions.Builder().build()
    private val cameraCallbacks = mutableListOf<CameraChangedCallback>()
    private val mapLoadedCallbacks = mutableListOf<MapLoadedCallback>()
    private val styleCallbacks = mutableListOf<Style.OnStyleLoaded>()
    internal val clickListeners = mutableListOf<OnMapClickListener>()
    internal val longClickListeners = mutableListOf<OnMapLongClickListener>()

    /** Asked first on a tap (false) or long press (true); true consumes it. */
    internal val tapInterceptors = mutableListOf<(Point, Boolean) -> Boolean>()

    /** The loaded style; null until a style is loaded. */
    @get:JvmName("style")
    var style: Style? = null
        private set

    val styleDeprecated: Style? get() = style

    init {
        initialCamera?.let { setCamera(it) }
    }

    private val width get() = mapView.width.toDouble()
    private val height get() = mapView.height.toDouble()

    fun setCamera(cameraOptions: CameraOptions) {
        val maxZoom = bounds.maxZoom ?: MAX_ZOOM
        val minZoom = bounds.minZoom ?: 0.0
        cameraState = CameraState(
            center = cameraOptions.center ?: cameraState.center,
            padding = cameraOptions.padding ?: cameraState.padding,
            zoom = (cameraOptions.zoom ?: cameraState.zoom).coerceIn(minZoom, maxZoom),
            bearing = cameraOptions.bearing ?: cameraState.bearing,
            pitch = cameraOptions.pitch ?: cameraState.pitch,
        )
        reportCameraChanged()
    }

    /** Tells the camera listeners of the camera as it is now, from the main thread's queue. */
    internal fun reportCameraChanged() {
        val changed = CameraChanged(cameraState)
        Handler(Looper.getMainLooper()).post { cameraCallbacks.toList().forEach { it.run(changed) } }
    }

    /**
     * Any options are accepted and the camera is clamped to them at once; Mapbox answers
     * inconsistent bounds, such as a minimum zoom above the maximum, with an error.
     */
    fun setBounds(options: CameraBoundsOptions): Expected<String, com.mapbox.bindgen.None> {
        bounds = options
        setCamera(CameraOptions.Builder().build())
        return Expected.value(com.mapbox.bindgen.None.getInstance())
    }

    fun subscribeCameraChanged(callback: CameraChangedCallback): Cancelable {
        cameraCallbacks += callback
        return Cancelable { cameraCallbacks -= callback }
    }

    fun addOnMapLoadedListener(callback: MapLoadedCallback): Cancelable {
        if (style != null) callback.run(MapLoaded()) else mapLoadedCallbacks += callback
        return Cancelable { mapLoadedCallbacks -= callback }
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate =
        Mercator.pixel(coordinate, cameraState, width, height)

    fun coordinateForPixel(pixel: ScreenCoordinate): Point =
        Mercator.coordinate(pixel, cameraState, width, height)

    private fun cameraOf(options: CameraOptions) = CameraState(
        options.center ?: cameraState.center, options.padding ?: cameraState.padding,
        options.zoom ?: cameraState.zoom, options.bearing ?: cameraState.bearing, options.pitch ?: cameraState.pitch,
    )

    /** The bounds of what the view shows under [camera]. */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val state = cameraOf(camera)
        val corners = listOf(0.0 to 0.0, width to 0.0, 0.0 to height, width to height)
            .map { (x, y) -> Mercator.coordinate(ScreenCoordinate(x, y), state, width, height) }
        return CoordinateBounds(
            Point.fromLngLat(corners.minOf { it.longitude() }, corners.minOf { it.latitude() }),
            Point.fromLngLat(corners.maxOf { it.longitude() }, corners.maxOf { it.latitude() }),
        )
    }

    fun cameraForCoordinateBounds(
        bounds: CoordinateBounds,
        padding: EdgeInsets? = null,
        bearing: Double? = null,
        pitch: Double? = null,
    ): CameraOptions = cameraForCoordinates(listOf(bounds.southwest, bounds.northeast), padding, bearing, pitch)

    fun cameraForCoordinates(
        coordinates: List<Point>,
        padding: EdgeInsets? = null,
        bearing: Double? = null,
        pitch: Double? = null,
    ): CameraOptions = Mercator.cameraFor(
        coordinates, padding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0), bearing ?: cameraState.bearing,
        pitch ?: cameraState.pitch, width, height, this.bounds.maxZoom ?: MAX_ZOOM,
    )

    fun getStyle(): Style? = style

    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        style?.let { onStyleLoaded.onStyleLoaded(it) } ?: styleCallbacks.add(onStyleLoaded)
    }

    fun loadStyle(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) =
        load(Style().apply { styleURI = styleUri }, onStyleLoaded)

    fun loadStyleJson(styleJson: String, onStyleLoaded: Style.OnStyleLoaded? = null) =
        load(Style().apply { load(styleJson) }, onStyleLoaded)

    /**
     * The style counts as loaded at once: every callback runs before loadStyle or loadStyleJson
     * returns, while Mapbox loads a style asynchronously and calls back later.
     */
    private fun load(newStyle: Style, onStyleLoaded: Style.OnStyleLoaded?) {
        style = newStyle
        onStyleLoaded?.onStyleLoaded(newStyle)
        styleCallbacks.toList().also { styleCallbacks.clear() }.forEach { it.onStyleLoaded(newStyle) }
        mapLoadedCallbacks.toList().also { mapLoadedCallbacks.clear() }.forEach { it.run(MapLoaded()) }
        reportCameraChanged()
    }

    /** The features of the style's GeoJSON sources under the point or box, top layer first. */
    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryRenderedFeaturesCallback,
    ): Cancelable {
        // The callback runs before this method returns and the returned Cancelable does nothing;
        // in Mapbox the answer comes asynchronously.
        val style = style
        if (style == null) {
            callback.run(Expected.error("The style is not loaded"))
            return Cancelable { }
        }
        val wanted = options.layerIds?.takeIf { it.isNotEmpty() }
        val found = linkedMapOf<Feature, MutableList<String>>()
        val sourceOf = mutableMapOf<Feature, String>()
        style.layerList.asReversed()
            .filter { wanted == null || it.layerId in wanted }
            .filter { isShown(it) }
            .forEach { layer ->
                val source = layer.sourceId?.let { style.styleSource(it) } as? GeoJsonSource ?: return@forEach
                source.features.filter { feature ->
                    val context = EvaluationContext(
                        properties = feature.properties()?.entrySet()?.associate { (k, v) ->
                            k to com.mapbox.maps.extension.style.expressions.generated.Expression.plain(v)
                        }.orEmpty(),
                        geometryType = feature.geometry()?.type(),
                        id = feature.id(),
                        zoom = cameraState.zoom,
                    )
                    matches(layer.filter, context) && matches(options.filter, context) &&
                        hits(feature, geometry, tolerance(layer, context))
                }.forEach { feature ->
                    found.getOrPut(feature) { mutableListOf() } += layer.layerId
                    sourceOf[feature] = source.sourceId
                }
            }
        // sourceLayer and state are always null here; Mapbox gives the source layer of vector
        // sources and the feature's state.
        callback.run(Expected.value(found.map { (feature, layers) ->
            QueriedRenderedFeature(QueriedFeature(feature, sourceOf.getValue(feature), null, null), layers)
        }))
        return Cancelable { }
    }

    private fun isShown(layer: Layer): Boolean {
        if (layer.visibility?.value == "none") return false
        val zoom = cameraState.zoom
        return (layer.minZoom ?: 0.0) <= zoom && zoom < (layer.maxZoom ?: MAX_ZOOM + 1)
    }

    /** How far from a feature, in pixels, a query still hits it for this layer. */
    private fun tolerance(layer: Layer, context: EvaluationContext): Double {
        fun number(name: String): Double? {
            val value = layer.propertyValue(name)
            val raw = if (value is Expression) evaluate(value.json, context) else evaluate(value, context)
            return (raw as? Number)?.toDouble()
        }
        // Hit margins are estimated from layer values, not from drawn shapes: a circle of radius 5
        // with stroke 2 is hit within 7 pixels, a line of width 4 within 2 + 8 = 10, a symbol at
        // icon-size 1 within 16, and other types get no margin; Mapbox tests the rendered
        // geometry, text and icon bounds included.
        return when (layer.type) {
            "circle" -> (number("circle-radius") ?: 5.0) + (number("circle-stroke-width") ?: 0.0)
            "line" -> (number("line-width") ?: 1.0) / 2 + TOUCH_SLOP
            "symbol" -> ICON_HALF_SIZE * (number("icon-size") ?: 1.0)
            else -> 0.0
        }
    }

    private fun hits(feature: Feature, query: RenderedQueryGeometry, tolerance: Double): Boolean {
        val geometry = feature.geometry() ?: return false
        val box = query.box
        val point = query.point
        val pixels = { points: List<Point> -> points.map { pixelForCoordinate(it) } }
        return when (geometry) {
            is com.mapbox.geojson.Polygon -> polygonHit(geometry.coordinates().map(pixels), query)
            is com.mapbox.geojson.MultiPolygon -> geometry.coordinates().any { polygonHit(it.map(pixels), query) }
            is com.mapbox.geojson.LineString, is com.mapbox.geojson.MultiLineString -> {
                val lines = if (geometry is com.mapbox.geojson.LineString) listOf(geometry.coordinates())
                    else (geometry as com.mapbox.geojson.MultiLineString).coordinates()
                // With a box, a line is found only when one of its vertices lies within the box
                // plus the margin; a box crossing a segment between vertices misses it.
                lines.map(pixels).any { line ->
                    if (box != null) line.any { inBox(it, box, tolerance) }
                    else line.zipWithNext().any { (a, b) -> segmentDistance(point!!, a, b) <= tolerance } ||
                        (line.size == 1 && hypot(line[0].x - point!!.x, line[0].y - point.y) <= tolerance)
                }
            }
            else -> pixels(geometry.points()).any { p ->
                if (box != null) inBox(p, box, tolerance) else hypot(p.x - point!!.x, p.y - point.y) <= tolerance
            }
        }
    }

    private fun inBox(p: ScreenCoordinate, box: ScreenBox, tolerance: Double) =
        p.x >= box.min.x - tolerance && p.x <= box.max.x + tolerance &&
            p.y >= box.min.y - tolerance && p.y <= box.max.y + tolerance

    /**
     * A box finds a polygon only when a vertex of its outer ring lies in the box or the box's
     * center lies inside the polygon, so a box crossing just an edge misses it, where Mapbox tests
     * true overlap.
     */
    private fun polygonHit(rings: List<List<ScreenCoordinate>>, query: RenderedQueryGeometry): Boolean {
        val box = query.box
        val probe = query.point ?: ScreenCoordinate((box!!.min.x + box.max.x) / 2, (box.min.y + box.max.y) / 2)
        if (box != null && rings.firstOrNull()?.any { inBox(it, box, 0.0) } == true) return true
        val outer = rings.firstOrNull() ?: return false
        return inside(probe, outer) && rings.drop(1).none { inside(probe, it) }
    }

    private fun inside(p: ScreenCoordinate, ring: List<ScreenCoordinate>): Boolean {
        var result = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[j]
            if ((a.y > p.y) != (b.y > p.y) && p.x < (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x) result = !result
            j = i
        }
        return result
    }

    private fun segmentDistance(p: ScreenCoordinate, a: ScreenCoordinate, b: ScreenCoordinate): Double {
        val dx = b.x - a.x
        val dy = b.y - a.y
        val length = dx * dx + dy * dy
        val t = if (length == 0.0) 0.0 else (((p.x - a.x) * dx + (p.y - a.y) * dy) / length).coerceIn(0.0, 1.0)
        return hypot(p.x - (a.x + t * dx), p.y - (a.y + t * dy))
    }

    companion object {
        private const val MAX_ZOOM = 22.0
        private const val TOUCH_SLOP = 8.0
        private const val ICON_HALF_SIZE = 16.0

        /** There is no tile cache to clear here; the callback hears that at once. */
        @JvmStatic
        fun clearData(callback: (Expected<String, com.mapbox.bindgen.None>) -> Unit) {
            callback(Expected.value(com.mapbox.bindgen.None.getInstance()))
        }
    }
}
