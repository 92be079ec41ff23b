/*
 * Handles taps during a measurement by querying the map for a rendered "measure_vertex" feature
 * near the tap. If one is found, the controller snaps to that vertex; otherwise the tapped point
 * is added. The query's callback is bridged into the suspending call, and the work runs on the
 * main dispatcher.
 */
package com.garritix.android.domain.map.selection.actions.draw

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.garritix.android.domain.map.selection.core.MapSelectionAction
import com.garritix.android.helper.getSurroundingBox
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.MapTapHandle
import com.garritix.android.repository.core.MapTapType
import com.garritix.common.provider.DispatcherProvider
import com.garritix.measure.draw.MeasurementController
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext
import com.mapbox.geojson.Point
import kotlin.coroutines.resume
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [MapSelectionAction] for handling measurement tool selections
 */
class MeasurementSelectionAction(
    private val measurementController: MeasurementController,
    private val pixelDensityRatio: Int,
    private val dispatcherProvider: DispatcherProvider
) : MapSelectionAction<Unit> {

    /**
     * Handle a tap on the map during active measurement.
     * This will snap to an existing vertex near the tap, or add a new point otherwise
     */
    override suspend fun handle(
        mapTapContext: MapTapContext,
        mapboxMap: MapboxMap?,
        mapEntity: MapEntity?
    ): MapTapHandle<Unit> = withContext(dispatcherProvider.main) {
        // Suspends until the query callback fires. The query searches the box built around the tap
        // with the pixel density ratio. With a null map it resumes with null at once, so the tap
        // simply adds a point.
        val pointToAdd = suspendCancellableCoroutine<LandIdPoint?> { continuation ->
            mapboxMap?.queryRenderedFeatures(
                RenderedQueryGeometry(mapboxMap.getSurroundingBox(mapTapContext.point, pixelDensityRatio)),
                RenderedQueryOptions(listOf("measure_vertex"), null)
            ) { result ->
                val screenPointFeature = result.value?.firstOrNull()?.queriedFeature?.feature?.geometry() as? Point
                // Only the first feature counts. No feature, or a geometry that is not a `Point`,
                // yields null.
                continuation.resume(screenPointFeature?.let { LandIdPoint.fromLngLat(it.longitude(), it.latitude()) })
            } ?: continuation.resume(null)
        }

        // Example: a tap on an existing vertex snaps to that vertex's coordinates, while a tap on
        // empty map adds the raw tap point.
        if(pointToAdd != null) {
            measurementController.snapToPoint(pointToAdd)
        } else {
            measurementController.addPoint(mapTapContext.point)
        }
        MapTapHandle.handledTap(Unit, MapTapType.MEASUREMENT)
    }
}
