// Stand-in for the Mapbox Maps SDK map view (com.mapbox.maps.MapView, not served here): a plain
// view holding the stand-in map. A tap and a long press on it reach the map's click listeners at
// the coordinate under the finger, and a drag pans the camera and turns a following viewport idle, as
// Mapbox's viewport does on a user's gesture. No tiles are drawn.
package com.mapbox.maps

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.common.MapboxOptions
import com.mapbox.common.TileStore
import com.mapbox.maps.debugoptions.MapViewDebugOptions
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.viewport.viewport
import com.mapbox.maps.viewannotation.ViewAnnotationManager

enum class GlyphsRasterizationMode { NO_GLYPHS_RASTERIZED_LOCALLY, IDEOGRAPHS_RASTERIZED_LOCALLY, ALL_GLYPHS_RASTERIZED_LOCALLY }

class GlyphsRasterizationOptions private constructor(val rasterizationMode: GlyphsRasterizationMode) {
    class Builder {
        private var mode = GlyphsRasterizationMode.IDEOGRAPHS_RASTERIZED_LOCALLY
        fun rasterizationMode(mode: GlyphsRasterizationMode) = apply { this.mode = mode }
        fun build() = GlyphsRasterizationOptions(mode)
    }
}

class MapOptions private constructor(val pixelRatio: Float, val glyphsRasterizationOptions: GlyphsRasterizationOptions?) {
    class Builder {
        private var pixelRatio = 1f
        private var glyphs: GlyphsRasterizationOptions? = null
        fun pixelRatio(pixelRatio: Float) = apply { this.pixelRatio = pixelRatio }
        fun glyphsRasterizationOptions(options: GlyphsRasterizationOptions) = apply { glyphs = options }
        fun build() = MapOptions(pixelRatio, glyphs)
    }
}

fun MapOptions.Builder.applyDefaultParams(context: Context): MapOptions.Builder =
    pixelRatio(context.resources.displayMetrics.density)

/** The maps settings of MapboxOptions. */
class MapsOptions internal constructor() {
    var tileStore: TileStore? = null
}

private val mapsOptionsInstance = MapsOptions()

val MapboxOptions.mapsOptions: MapsOptions get() = mapsOptionsInstance

/**
 * textureView is kept but unused; the view is a FrameLayout either way, whereas Mapbox renders
 * into a TextureView when it is true and a SurfaceView otherwise.
 */
class MapInitOptions @JvmOverloads constructor(
    val context: Context,
    val mapOptions: MapOptions = MapOptions.Builder().applyDefaultParams(context).build(),
    val cameraOptions: CameraOptions? = null,
    val textureView: Boolean = false,
)

@SuppressLint("ViewConstructor")
class MapView(context: Context, mapInitOptions: MapInitOptions) : FrameLayout(context) {

    /** The map this view holds. */
    @get:JvmName("mapboxMap")
    val mapboxMap: MapboxMap = MapboxMap(this, mapInitOptions.cameraOptions)

    val viewAnnotationManager: ViewAnnotationManager = ViewAnnotationManager(this)

    internal val plugins = mutableMapOf<String, Any>()

    /** The debug overlays asked for; nothing is drawn for them. */
    internal var debugOptionSet: Set<MapViewDebugOptions> = emptySet()

    init {
        setWillNotDraw(false)
    }

    fun getMapboxMap(): MapboxMap = mapboxMap

    fun setDebugOptions(options: Set<MapViewDebugOptions>) {
        debugOptionSet = options
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> plugin(id: String, create: () -> T): T = plugins.getOrPut(id, create) as T

    private val gestures: GesturesPlugin get() = plugin(GesturesPlugin.ID) { GesturesPlugin(mapboxMap) }

    /**
     * Only tap, long press and one-finger drag reach or move the map here; pinch zoom, rotation,
     * double-tap zoom and fling, which Mapbox's gesture plugin handles, do nothing.
     */
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestures.click(mapboxMap.coordinateForPixel(ScreenCoordinate(e.x.toDouble(), e.y.toDouble())))
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            gestures.longClick(mapboxMap.coordinateForPixel(ScreenCoordinate(e.x.toDouble(), e.y.toDouble())))
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!gestures.scrollEnabled) return false
            val center = mapboxMap.pixelForCoordinate(mapboxMap.cameraState.center)
            val moved = ScreenCoordinate(center.x + distanceX, center.y + distanceY)
            mapboxMap.setCamera(CameraOptions.Builder().center(mapboxMap.coordinateForPixel(moved)).build())
            viewport.idleOnGesture()
            return true
        }
    })

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = mapboxMap.reportCameraChanged()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
