/*
 * Extension functions that connect this app's map data to the Mapbox Maps SDK. The source and
 * layer helpers look up an id before adding or removing it, so repeated calls do not stack
 * duplicates or remove what is absent. The MapboxMap helpers read the current camera state to
 * derive the visible bounds, the center point or a box around a point on screen. Other helpers
 * build CameraOptions to move the camera or restore a saved position. Conversions between Mapbox
 * Point and LandIdPoint link the two coordinate types.
 */
package com.garritix.android.helper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAt
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.ViewportStatus
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.state.ViewportState
import com.mapbox.maps.toCameraOptions
import com.garritix.android.model.map.MapCameraEntity
import com.garritix.mapping.geometry.LandIdBounds
import com.garritix.model.layer.basemap.Basemap
import com.garritix.model.map.geometry.LandIdPoint

fun Style.addSourceIfNotAttached(source: Source) {
    // Sources are matched by sourceId only, so a different source that reuses an attached id is
    // skipped without notice.
    if (getSource(source.sourceId) == null) {
        addSource(source)
    }
}

fun Style.addLayerIfNotAttached(layer: Layer) {
    // The check is keyed on layerId as well, so an attached layer with that id keeps its old
    // properties.
    if (getLayer(layer.layerId) == null) {
        addLayer(layer)
    }
}

fun Style.addLayerAtPositionIfNotAttached(layer: Layer, index: Int) {
    if (getLayer(layer.layerId) == null) {
        addLayerAt(layer, index)
    }
}

fun Style.addLayerBelowIfNotAttached(layer: Layer, layerId: String) {
    if (getLayer(layer.layerId) == null) {
        addLayerBelow(layer, layerId)
    }
}

fun Style.removeSourceIfAttached(sourceId: String) {
    getSource(sourceId)?.let { removeStyleSource(it.sourceId) }
}

fun Style.removeLayerIfAttached(layer: Layer) {
    getLayer(layer.layerId)?.let { removeStyleLayer(it.layerId) }
}

fun Style.removeLayerIfAttached(layerId: String) {
    if (getLayer(layerId) != null) {
        removeStyleLayer(layerId)
    }
}

fun Style.addBitmapIfNotPresent(
    name: String,
    image: Bitmap,
    sdf: Boolean
) {
    addImage(
        name,
        if (name.startsWith("marker", ignoreCase = true)) {
            image.setBottomAnchor()
        } else {
            image
        },
        sdf
    )
}

fun Style.addDrawableIfNotPresent(name: String, image: Drawable?) {
    // A null drawable or a name that is already registered leaves the style untouched.
    if (getStyleImage(name) == null && image != null) {
        addImage(name, image.toBitmap())
    }
}

fun Style.addDrawableIfNotPresent(name: String, image: Drawable, sdf: Boolean) {
    addImage(name, image.toBitmap(), sdf)
}

fun MapboxMap.zoomToLocation(point: LandIdPoint?, zoom: Double) {
    point?.let {
        val options = CameraOptions.Builder()
            .center(it.toMapboxPoint())
            .zoom(zoom)
            .build()

        setCamera(options)
    }
}

fun MapboxMap.getVisibleBounds(): LandIdBounds {
    // Only zoom and center are copied from the camera, so the live camera's bearing, pitch and
    // padding do not shape these bounds.
    val cameraOptions = CameraOptions.Builder()
        .zoom(cameraState.zoom)
        .center(cameraState.center)
        .build()

    with(coordinateBoundsForCamera(cameraOptions)) {
        val bottomLeft = southwest.toLandIdPoint()
        val topRight = northeast.toLandIdPoint()

        return LandIdBounds(bottomLeft, topRight)
    }
}

fun MapboxMap.resetCameraInsets() {
    // Captures the area currently shown, then refits the camera to that same area with all four
    // insets set to zero.
    val coordinateBounds = coordinateBoundsForCamera(cameraState.toCameraOptions())

    setCamera(
        cameraForCoordinateBounds(
            coordinateBounds,
            EdgeInsets(0.0, 0.0, 0.0, 0.0)
        )
    )
}

fun MapboxMap.getPointAtCenter(): LandIdPoint {
    with(cameraState.center) {
        return LandIdPoint.fromLngLat(longitude(), latitude(), altitude())
    }
}

/**
 * During a transition this returns the target state rather than the state being left, and Idle
 * returns null.
 */
fun ViewportStatus.getCurrentOrNextState(): ViewportState? = when(this) {
    is ViewportStatus.Transition -> toState
    is ViewportStatus.State -> state
    ViewportStatus.Idle -> null
}

fun MapView.changeLocationMarker(
    @DrawableRes topImageResId: Int,
    @DrawableRes bearingImageResId: Int?
) {
    location.updateSettings {
        enabled = true
        pulsingEnabled = true
        puckBearingEnabled = true
        val imageTopImage = ImageHolder.from(topImageResId)
        // If no bearing image id is given, the puck gets no bearing image.
        val imageBottomImage = bearingImageResId?.let { ImageHolder.from(it) }
        locationPuck = LocationPuck2D(
            topImage = imageTopImage,
            bearingImage = imageBottomImage,
            scaleExpression = interpolate {
                    linear()
                    zoom()
                    stop { literal(0.0); literal(0.6) }
                    stop { literal(20.0); literal(1.0) }
                }.toJson()
            )
        }
    }

fun FollowPuckViewportState.setBearing(bearing: FollowPuckViewportStateBearing) {
    // options is rebuilt from its current value, so only the bearing changes and the other follow
    // settings are kept.
    options = options.toBuilder().bearing(bearing).build()
}

fun MapboxMap.getVisibleBoundsInPoints(): List<LandIdPoint> = getVisibleBounds().toPolygon()

fun MapboxMap.setBasemapMaxZoom(basemap: Basemap) {
    // Only the maximum zoom is taken from the basemap.
    val boundsOptions = CameraBoundsOptions.Builder()
        .maxZoom(basemap.maxMapZoom)
        .build()

    setBounds(boundsOptions)
}

/**
 * Builds a square screen box centred on the projected point, for querying features around it.
 */
fun MapboxMap.getSurroundingBox(point: LandIdPoint, pixelRatio: Int): ScreenBox {
    val pixel = pixelForCoordinate(point.toMapboxPoint())
    // Half the side of the selection box, in pixels per unit of pixel ratio
    val distance = (17 * pixelRatio).toDouble()
    // Screen y grows downward, so north subtracts the offset and south adds it. With a pixelRatio
    // of 2 the offset is 34, which gives a 68-pixel square.
    val west = pixel.x - distance
    val east = pixel.x + distance
    val north = pixel.y - distance
    val south = pixel.y + distance

    val northWest = ScreenCoordinate(west, north)
    val southEast = ScreenCoordinate(east, south)

    return ScreenBox(northWest, southEast)
}

fun Point.toLandIdPoint(): LandIdPoint =
    LandIdPoint.fromLngLat(longitude(), latitude())

fun MapboxMap.restoreMapSettings(mapCameraEntity: MapCameraEntity) {
    // The saved longitude and latitude rebuild the center, and bearing, pitch and zoom are applied
    // as stored in a single setCamera call.
    val newCameraPosition = CameraOptions.Builder()
        .center(Point.fromLngLat(mapCameraEntity.longitude, mapCameraEntity.latitude))
        .bearing(mapCameraEntity.bearing)
        .pitch(mapCameraEntity.pitch)
        .zoom(mapCameraEntity.zoom)
        .build()

    setCamera(newCameraPosition)
}
