/*
 * Moves a Mapbox camera so that a set of land points fits on screen above a bottom sheet, or zooms
 * to a state's stored point. The public entry points pick the points: an offline region, the
 * visible tool geometries, or a parcel. They then call fit or fitToZoomOutParcel. Those convert dp
 * paddings to pixels with the injected DisplayMetrics, ask the map for a camera framing the
 * points, and ease to it. A null or empty point list leaves the camera where it is.
 */
package com.garritix.android.domain.map.common

import android.animation.Animator
import android.util.DisplayMetrics
import android.util.TypedValue
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.easeTo
import com.garritix.android.helper.toMapboxPoint
import com.garritix.android.helper.zoomToLocation
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.states.USStatesCoordinates
import com.garritix.model.map.geometry.LandIdPoint
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class FitToGeometryManager @Inject constructor(
    @Named("US_STATES_COORDINATES")
    private val usStatesCoordinates: USStatesCoordinates,
    private val displayMetrics: DisplayMetrics
) {
    companion object {
        const val MAX_BOUNDARIES_ZOOM = 14.0
        private const val MAX_STATE_ZOOM = 5.0
        /**
         * Multiple of the base padding taken off the bottom inset when the view is tilted.
         */
        private const val BOTTOM_PADDING_3D_SCALING = 2.5
        private const val PADDING_IN_DP = 32.0
        private const val CREATE_MAP_PADDING_IN_DP = 42.0
    }

    fun fitToMapToolsBounds(
        mapEntity: MapEntity,
        mapboxMap: MapboxMap,
        shouldFetchFromService: Boolean,
        bottomSheetPeekHeight: Int,
        isMapOpening: Boolean = false
    ) {
        // A saved offline map that is not being refetched uses its stored region. Otherwise the
        // bounds are the points of the visible tool geometries.
        val bounds = if (mapEntity.savedForOffline && !shouldFetchFromService) {
            mapEntity.offlineRegionLocation
        } else {
            getBoundsFromToolInstances(mapEntity)
        }

        // On opening, the map is framed at once with no zoom cap and no pitch. Once the map
        // reports it has loaded, it is framed again with the zoom capped.
        if (isMapOpening) {
            fitToCoordinates(mapboxMap, bounds, bottomSheetPeekHeight)
            mapboxMap.addOnMapLoadedListener {
                fit(mapboxMap, bounds, true, bottomSheetPeekHeight)
            }
        } else {
            // Passes the current pitch so that a tilted view gets the 3D padding rules in fit.
            fit(mapboxMap, bounds, true, bottomSheetPeekHeight, mapboxMap.cameraState.pitch)
        }
    }

    fun fitToCoordinates(
        mapboxMap: MapboxMap,
        bounds: List<LandIdPoint>,
        bottomSheetPeekHeight: Int,
        pitch: Double = 0.0,
        animatorListener: Animator.AnimatorListener? = null
    ) {
        // No zoom cap here, so a small geometry can zoom in past MAX_BOUNDARIES_ZOOM.
        fit(mapboxMap, bounds, false, bottomSheetPeekHeight, pitch, animatorListener)
    }

    fun fitStateMapBounds(mapEntity: MapEntity, mapboxMap: MapboxMap) {
        // Looks up the state's single point by mapEntity.state and zooms to it at a fixed zoom
        // rather than fitting bounds.
        val stateIdPoint = usStatesCoordinates.statesLandIdPoints[mapEntity.state]
        mapboxMap.zoomToLocation(stateIdPoint, MAX_STATE_ZOOM)
    }

    fun fitToParcelZoom(
        mapboxMap: MapboxMap,
        bounds: List<LandIdPoint>?,
        bottomSheetPeekHeight: Float,
    ) {
        fitToZoomOutParcel(mapboxMap, bounds, bottomSheetPeekHeight)
    }

    /**
     * bottomSheetPeekHeight arrives in dp and is added to the bottom inset after conversion.
     */
    private fun fit(
        mapboxMap: MapboxMap,
        bounds: List<LandIdPoint>?,
        hasZoomLimit: Boolean = false,
        bottomSheetPeekHeight: Int,
        pitch: Double = 0.0,
        animatorListener: Animator.AnimatorListener? = null
    ) {
        val boundsPoints = bounds?.map { it.toMapboxPoint() }
        boundsPoints?.let {
            if (it.isNotEmpty()) {
                var padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    PADDING_IN_DP.toFloat(),
                    displayMetrics
                ).toDouble()

                var peekHeight =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        bottomSheetPeekHeight.toFloat(),
                        displayMetrics
                    ).toDouble()

                // Example at density 2 with a 100 dp peek and a flat view: padding is 64 px, the
                // top inset is 192 px and the bottom inset is 264 px.
                var topPadding = padding * 3
                // 3D: when the pitch is above 10 degrees, shrink the bottom and halve the other paddings
                if (pitch > 10) {
                    // This uses the padding before it is halved. At a pitch of 45 with the numbers
                    // above, peekHeight becomes 200 - 160 = 40, padding becomes 32, and the bottom
                    // inset is 72.
                    peekHeight -= BOTTOM_PADDING_3D_SCALING * padding
                    padding /= 2
                    topPadding = padding
                }
                var cameraOptions = mapboxMap.cameraForCoordinates(
                    it,
                    EdgeInsets(
                        topPadding,
                        padding,
                        padding + peekHeight,
                        padding
                    ),
                    mapboxMap.cameraState.bearing,
                    pitch
                )
                // Only the zoom is lowered and the computed centre is kept, so the geometry still
                // fits, just smaller.
                if (hasZoomLimit) {
                    cameraOptions.zoom?.let { zoom ->
                        if (zoom > MAX_BOUNDARIES_ZOOM) {
                            cameraOptions =
                                cameraOptions.toBuilder().zoom(MAX_BOUNDARIES_ZOOM).build()
                        }
                    }
                }
                mapboxMap.easeTo(cameraOptions, animatorListener = animatorListener)
            }
        }
    }

    private fun fitToZoomOutParcel(
        mapboxMap: MapboxMap,
        parcelBounds: List<LandIdPoint>?,
        bottomSheetPeekHeight: Float,
    ) {
        val boundsPoints = parcelBounds?.map { it.toMapboxPoint() }
        boundsPoints?.let {
            if (it.isNotEmpty()) {
                // Uses a larger base padding, doubled on every side, with the peek height added to
                // the bottom. No pitch is passed and no zoom cap is applied.
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    CREATE_MAP_PADDING_IN_DP.toFloat(),
                    displayMetrics
                ).toDouble()

                val peekHeight =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        bottomSheetPeekHeight,
                        displayMetrics
                    ).toDouble()

                val cameraOptions = mapboxMap.cameraForCoordinates(
                    it,
                    EdgeInsets(
                        2 * padding,
                        2 * padding,
                        2 * padding + peekHeight,
                        2 * padding
                    ),
                    mapboxMap.cameraState.bearing
                )

                mapboxMap.easeTo(cameraOptions)
            }
        }
    }

    private fun getBoundsFromToolInstances(mapEntity: MapEntity): List<LandIdPoint> {
        // Skips hidden features, and features without geometry add nothing. The result can be
        // empty, in which case fit leaves the camera unchanged.
        return mapEntity.geoJson.asSequence()
            .filter {
                it.isVisible
            }
            .map {
                it.geometryEntity?.coordinatePoints ?: listOf()
            }.flatten()
            .toList()
    }
}
