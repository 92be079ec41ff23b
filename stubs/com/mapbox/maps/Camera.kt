// Stand-in for the Mapbox Maps SDK camera types (com.mapbox.maps, not served here): camera
// options and state, screen coordinates and boxes, insets, bounds, and the Web Mercator
// projection the stand-in map answers pixel and coordinate questions with (512-pixel tiles, the
// camera's bearing turns the screen; pitch is kept but does not tilt the projection).
package com.mapbox.maps

import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan

data class ScreenCoordinate(val x: Double, val y: Double)

data class ScreenBox(val min: ScreenCoordinate, val max: ScreenCoordinate)

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class CoordinateBounds(val southwest: Point, val northeast: Point)

data class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
)

fun CameraState.toCameraOptions(): CameraOptions =
    CameraOptions.Builder().center(center).padding(padding).zoom(zoom).bearing(bearing).pitch(pitch).build()

class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    fun toBuilder() = Builder().center(center).padding(padding).zoom(zoom).bearing(bearing).pitch(pitch)

    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, padding, zoom, bearing, pitch)
    }
}

/**
 * This builder has no minZoom setter, so minZoom is always null and the map's minimum zoom stays
 * 0; the Mapbox builder also sets a minimum zoom, bounds and pitch limits.
 */
class CameraBoundsOptions private constructor(val minZoom: Double?, val maxZoom: Double?) {
    class Builder {
        private var minZoom: Double? = null
        private var maxZoom: Double? = null

        fun maxZoom(maxZoom: Double?) = apply { this.maxZoom = maxZoom }
        fun build() = CameraBoundsOptions(minZoom, maxZoom)
    }
}

fun interface CameraChangedCallback {
    fun run(cameraChanged: CameraChanged)
}

class CameraChanged internal constructor(val cameraState: CameraState)

/** Web Mercator on a world of 512 * 2^zoom pixels; x and y grow east and south. */
internal object Mercator {
    const val TILE_SIZE = 512.0
    private const val MAX_LATITUDE = 85.051128779806

    fun worldSize(zoom: Double) = TILE_SIZE * 2.0.pow(zoom)

    /** 0..1 across the world. */
    fun x(longitude: Double) = (longitude + 180.0) / 360.0

    fun y(latitude: Double): Double {
        val lat = latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE) * PI / 180.0
        return (1.0 - ln(tan(lat) + 1.0 / cos(lat)) / PI) / 2.0
    }

    fun longitude(x: Double) = x * 360.0 - 180.0

    fun latitude(y: Double) = atan(kotlin.math.sinh(PI * (1.0 - 2.0 * y))) * 180.0 / PI

    fun pixel(point: Point, camera: CameraState, width: Double, height: Double): ScreenCoordinate {
        val size = worldSize(camera.zoom)
        val dx = (x(point.longitude()) - x(camera.center.longitude())) * size
        val dy = (y(point.latitude()) - y(camera.center.latitude())) * size
        val angle = -camera.bearing * PI / 180.0
        val rx = dx * cos(angle) - dy * sin(angle)
        val ry = dx * sin(angle) + dy * cos(angle)
        return ScreenCoordinate(centerX(camera, width) + rx, centerY(camera, height) + ry)
    }

    fun coordinate(pixel: ScreenCoordinate, camera: CameraState, width: Double, height: Double): Point {
        val size = worldSize(camera.zoom)
        val rx = pixel.x - centerX(camera, width)
        val ry = pixel.y - centerY(camera, height)
        val angle = camera.bearing * PI / 180.0
        val dx = rx * cos(angle) - ry * sin(angle)
        val dy = rx * sin(angle) + ry * cos(angle)
        val mx = x(camera.center.longitude()) + dx / size
        val my = (y(camera.center.latitude()) + dy / size).coerceIn(0.0, 1.0)
        return Point.fromLngLat(longitude(mx), latitude(my))
    }

    private fun centerX(camera: CameraState, width: Double) =
        camera.padding.left + (width - camera.padding.left - camera.padding.right) / 2.0

    private fun centerY(camera: CameraState, height: Double) =
        camera.padding.top + (height - camera.padding.top - camera.padding.bottom) / 2.0

    /** The camera that shows [points] whole inside the size less the padding. */
    fun cameraFor(
        points: List<Point>,
        padding: EdgeInsets,
        bearing: Double,
        pitch: Double,
        width: Double,
        height: Double,
        maxZoom: Double,
    ): CameraOptions {
        if (points.isEmpty()) return CameraOptions.Builder().build()
        val xs = points.map { x(it.longitude()) }
        val ys = points.map { y(it.latitude()) }
        val spanX = xs.max() - xs.min()
        val spanY = ys.max() - ys.min()
        val freeWidth = max(1.0, width - padding.left - padding.right)
        val freeHeight = max(1.0, height - padding.top - padding.bottom)
        // The zoom fits the points' unrotated east-west and north-south spans and ignores bearing
        // and pitch, unlike Mapbox, which fits them as the turned and tilted camera shows them.
        val zoomX = if (spanX > 0) log2(freeWidth / (spanX * TILE_SIZE)) else maxZoom
        val zoomY = if (spanY > 0) log2(freeHeight / (spanY * TILE_SIZE)) else maxZoom
        val zoom = min(min(zoomX, zoomY), maxZoom).coerceAtLeast(0.0)
        val center = Point.fromLngLat(longitude((xs.min() + xs.max()) / 2), latitude((ys.min() + ys.max()) / 2))
        return CameraOptions.Builder().center(center).zoom(zoom).bearing(bearing).pitch(pitch)
            .padding(padding).build()
    }
}

/** The points of a geometry, in order. */
internal fun Geometry.points(): List<Point> = when (this) {
    is Point -> listOf(this)
    is MultiPoint -> coordinates()
    is LineString -> coordinates()
    is MultiLineString -> coordinates().flatten()
    is Polygon -> coordinates().flatten()
    is MultiPolygon -> coordinates().flatten().flatten()
    is com.mapbox.geojson.GeometryCollection -> geometries().flatMap { it.points() }
    else -> emptyList()
}

/** How many tiles cover the bounding box of [geometry] from [minZoom] to [maxZoom]. */
internal fun countTiles(geometry: Geometry, minZoom: Int, maxZoom: Int): Long {
    // Tiles are counted over the points' bounding box at each zoom, not over the shape itself: the
    // point (0, 0) at zooms 0 to 2 counts 1 + 1 + 1 = 3, and a diagonal line also counts the
    // corner tiles it never crosses, which Mapbox's tile cover leaves out.
    val points = geometry.points()
    if (points.isEmpty()) return 0
    val minX = points.minOf { Mercator.x(it.longitude()) }
    val maxX = points.maxOf { Mercator.x(it.longitude()) }
    val minY = points.minOf { Mercator.y(it.latitude()) }
    val maxY = points.maxOf { Mercator.y(it.latitude()) }
    var count = 0L
    for (z in minZoom..maxZoom) {
        val n = 2.0.pow(z)
        val tilesX = floor(min(maxX * n, n - 1)).toLong() - floor(minX * n).toLong() + 1
        val tilesY = floor(min(maxY * n, n - 1)).toLong() - floor(minY * n).toLong() + 1
        count += tilesX * tilesY
    }
    return count
}

