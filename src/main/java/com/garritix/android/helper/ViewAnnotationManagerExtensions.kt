package com.garritix.android.helper

import android.view.View
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mapbox.maps.viewannotation.geometry
import com.garritix.android.R
import com.garritix.android.databinding.LayoutSymbolLayerInfoBinding

/**
 * Adds a pin bubble view annotation to the map.
 *
 * This function creates a custom view annotation that displays a text message
 * in a speech bubble style at the specified geographical position. The pin bubble
 * is anchored at its bottom and offset slightly above the given point.
 *
 * @param descriptionMessage The text message to display in the pin bubble.
 * @param position The geographical point where the pin bubble should be placed.
 *                 If null, the position parameter will be ignored.
 * @return The View object representing the added pin bubble annotation.
 *
 * @see ViewAnnotationManager
 * @see ViewAnnotationOptions
 */
fun ViewAnnotationManager.addPinBubble(
    descriptionMessage: String,
    position: Point?,
): View {
    // Only the geometry comes from the input point; the anchor, overlap and selection settings are
    // the same on every call.
    val viewAnnotation = ViewAnnotationOptions.Builder().run {
        // fromLngLat builds a new two-coordinate point, so only longitude and latitude of the
        // input carry over.
        val newPosition = position?.let { Point.fromLngLat(it.longitude(), position.latitude()) }
        // When position is null no geometry is set at all.
        newPosition?.let { geometry(it) }
        variableAnchors(
            listOf(
                ViewAnnotationAnchorConfig.Builder().run {
                    anchor(ViewAnnotationAnchor.BOTTOM)
                    // With the BOTTOM anchor the bubble's bottom edge sits 128 away from the
                    // point, which lifts it above the point as the doc describes.
                    offsetY(128.0)
                    build()
                },
            ),
        )
        // Overlap is allowed so the bubble stays shown when it collides with other annotations.
        allowOverlap(true)
        selected(true)
        build()
    }

    val viewAnnotationFrame = addViewAnnotation(
        resId = R.layout.layout_symbol_layer_info,
        options = viewAnnotation,
    )

    // The returned view is the inflated layout_symbol_layer_info, so the binding finds
    // descriptionInfoWindow in it.
    LayoutSymbolLayerInfoBinding.bind(viewAnnotationFrame).run {
        descriptionInfoWindow.text = descriptionMessage
    }

    return viewAnnotationFrame
}

/**
 * Updates the position of a view annotation on the map.
 *
 * This extension function modifies the position of a given view annotation to a new geographical location.
 * It creates a new ViewAnnotationOptions with the specified geometry, updates the existing view annotation,
 * and then requests a layout update for the view.
 *
 * @receiver ViewAnnotationManager The view annotation manager to update the annotation with.
 * @param viewAnnotation The View object representing the annotation to be repositioned.
 * @param newGeometry The new geographical location (as a Geometry object) for the view annotation.
 *
 * @see ViewAnnotationManager
 * @see ViewAnnotationOptions
 * @see Geometry
 */
fun ViewAnnotationManager.updateViewAnnotationPosition(
    viewAnnotation: View,
    newGeometry: Geometry,
) {
    val modifiedOptions = ViewAnnotationOptions.Builder().run {
        geometry(newGeometry)
        build()
    }
    updateViewAnnotation(viewAnnotation, modifiedOptions)
    // The layout is requested again so the view is re-laid out at the new geometry.
    viewAnnotation.requestLayout()
}
