/*
 * Extensions on a Mapbox PointAnnotationManager that place icon pins at LandIdPoint locations,
 * delete them, and test whether a pin exists at a location. All three public creators funnel into
 * the private createPin. It builds the options, with the icon anchored at its bottom by default,
 * and sets draggability on the created annotation.
 */
package com.garritix.android.helper

import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.garritix.model.map.geometry.LandIdPoint

/**
 * Directions pins are drawn at half scale and are always draggable.
 */
fun PointAnnotationManager.createGetDirectionsPin(
    point: LandIdPoint,
    iconName: String
) = createPin(
    point = point,
    isDraggable = true,
    iconImage = iconName,
    iconSize = 0.5
)

fun PointAnnotationManager.createLocationPin(
    point: LandIdPoint,
    isDraggable: Boolean = true,
    iconName: String,
    iconSize: Double = 1.7999999523162842
) = createPin(point, isDraggable, iconName, iconSize)

fun PointAnnotationManager.createHomeMapPin(point: LandIdPoint) =
    createPin(
        point = point,
        isDraggable = false,
        iconImage = "home_map_pin",
        iconSize = 1.7999999523162842
    )

private fun PointAnnotationManager.createPin(
    point: LandIdPoint,
    isDraggable: Boolean,
    iconImage: String,
    iconSize: Double,
    iconAnchor: IconAnchor = IconAnchor.BOTTOM
): PointAnnotation {
    val pointAnnotationOptions = PointAnnotationOptions().apply {
        withPoint(point.toMapboxPoint())
        withIconImage(iconImage)
        withIconSize(iconSize)
        withIconAnchor(iconAnchor)
    }

    // Draggability is set on the returned annotation after creation rather than through the
    // options.
    return create(pointAnnotationOptions).apply {
        this.isDraggable = isDraggable
    }
}

fun PointAnnotationManager.removeAnnotation(annotation: PointAnnotation) {
    delete(annotation)
}

/**
 * Matching is by equality of the converted Mapbox Point, so only an exactly equal coordinate
 * counts.
 */
fun PointAnnotationManager.doesPointAtLocationExists(point: LandIdPoint): Boolean =
    annotations.any { it.point == point.toMapboxPoint() }
